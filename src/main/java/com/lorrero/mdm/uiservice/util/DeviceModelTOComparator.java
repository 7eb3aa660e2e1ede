package com.lorrero.mdm.uiservice.util;

import com.mdm.wds.udmi.DeviceProfile;

import java.util.Comparator;

/**
 * This class implements comparator to compare device profiles on device profile name.
 * 
 */
public class DeviceModelTOComparator implements Comparator<DeviceProfile> {

    /**
     * This method implements the compare method defined in
     * {@link Comparator} interface to compare device profiles on device profile name.
     * 
     * @param obj1
     *            the first DeviceProfile object to be compared.
     * @param obj2
     *            The second DeviceProfile object to be compared.
     * 
     * @return a negative integer, zero, or a positive integer as the name of obj1 is less than, equal
     *         to, or greater than the name of obj2.
     */
    @Override
    public int compare(DeviceProfile obj1, DeviceProfile obj2) {
        // If either side is null, the pair counts as equal. A null name throws
        // NullPointerException. Ordering is case-sensitive String.compareTo.
        if (obj1 != null && obj2 != null) {
            String nameFirst = obj1.getName();
            String nameSecond = obj2.getName();
            return nameFirst.compareTo(nameSecond);
        }
        return 0;
    }
}

package com.lorrero.mdm.uiservice.util;

import com.mdm.wds.udmi.DeviceBrandTO;

import java.util.Comparator;

/**
 * This class implements comparator to compare device brands on brand name.
 * 
 */
public class DeviceManufacturerTOComparator implements Comparator<DeviceBrandTO> {

    /**
     * This method implements the compare method defined in {@link Comparator}
     * interface to compare device brands on brand name.
     * 
     * @param obj1
     *            the first DeviceBrandTO object to be compared.
     * @param obj2
     *            The second DeviceBrandTO object to be compared.
     * 
     * @return a negative integer, zero, or a positive integer as the brandName
     *         of obj1 is less than, equal to, or greater than the brandName of
     *         obj2.
     */
    @Override
    public int compare(DeviceBrandTO obj1, DeviceBrandTO obj2) {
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

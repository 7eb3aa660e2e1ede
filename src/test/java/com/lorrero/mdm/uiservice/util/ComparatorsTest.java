/*
 * Tests the two name comparators, including their answer of 0 when either side is null.
 */
package com.lorrero.mdm.uiservice.util;

import static org.junit.jupiter.api.Assertions.*;

import com.mdm.wds.udmi.DeviceBrandTO;
import com.mdm.wds.udmi.DeviceProfile;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class ComparatorsTest {

	@Test
	void brandsSortByName() {
		List<DeviceBrandTO> brands = new ArrayList<>(List.of(new DeviceBrandTO("Nokia"), new DeviceBrandTO("Apple")));
		// DeviceManufacturerTOComparator orders DeviceBrandTO objects by name, so Apple comes
		// before Nokia.
		brands.sort(new DeviceManufacturerTOComparator());

		assertEquals("Apple", brands.get(0).getName());
		assertEquals(0, new DeviceManufacturerTOComparator().compare(null, brands.get(0)));
	}

	@Test
	void profilesSortByName() {
		List<DeviceProfile> profiles = new ArrayList<>(List.of(new DeviceProfile("Work"), new DeviceProfile("Kiosk")));
		// DeviceModelTOComparator orders DeviceProfile objects by name: Kiosk before Work.
		profiles.sort(new DeviceModelTOComparator());

		assertEquals("Kiosk", profiles.get(0).getName());
		assertEquals(0, new DeviceModelTOComparator().compare(profiles.get(0), null));
	}
}

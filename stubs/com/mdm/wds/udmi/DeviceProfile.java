package com.mdm.wds.udmi;

/**
 * Stand-in for the device profile transfer object: only its name.
 */
public class DeviceProfile {

	private final String name;

	public DeviceProfile(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}

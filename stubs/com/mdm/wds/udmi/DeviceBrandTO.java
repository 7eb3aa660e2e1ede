package com.mdm.wds.udmi;

/**
 * Stand-in for the device brand transfer object: only its name.
 */
public class DeviceBrandTO {

	private final String name;

	public DeviceBrandTO(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}

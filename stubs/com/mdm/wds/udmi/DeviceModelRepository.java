package com.mdm.wds.udmi;

/**
 * Stand-in for the device-model store; nothing here calls it.
 */
public class DeviceModelRepository {
}

/*
 * CDI bean named productInfo that exposes the injected device-model repository and license
 * service, along with product constants.
 */
package com.lorrero.mdm.util;

import com.lorrero.mdm.licensing.service.LicenseService;
import com.lorrero.mdm.utils.ProductConstants;
import com.mdm.wds.udmi.DeviceModelRepository;

import javax.inject.Inject;
import javax.inject.Named;

@Named("productInfo")
public class ProductInfo {
	
	@Inject
	private DeviceModelRepository deviceModelService;
	
	@Inject
	private LicenseService licenseService;
	
	private ProductConstants productConstants;
	
	/**
	 * Returns the field when it is non-null, and otherwise the instance from
	 * ProductConstants.getInstance().
	 */
	public ProductConstants getProductConstants() {
		if(productConstants != null)
			return productConstants;
		else 
			return ProductConstants.getInstance();
	}

	public DeviceModelRepository getDeviceModelService() {
		return deviceModelService;
	}

	public LicenseService getLicenseService() {
		return licenseService;
	}
	
	
}

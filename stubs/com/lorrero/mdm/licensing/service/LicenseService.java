package com.lorrero.mdm.licensing.service;

import com.lorrero.mdm.licensing.util.LicenseInvalidException;

/**
 * Stand-in for the license service: it always refuses the license.
 */
public class LicenseService implements LicenseLocal {

	public static final String ERROR_CODE = "LICENSE_NOT_AVAILABLE";

	@Override
	public void validateLicense() throws LicenseInvalidException {
		throw new LicenseInvalidException(ERROR_CODE);
	}
}

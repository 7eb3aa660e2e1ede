/*
 * Declares a license check that signals refusal by throwing LicenseInvalidException.
 */
package com.lorrero.mdm.licensing.service;

import com.lorrero.mdm.licensing.util.LicenseInvalidException;

/**
 * Checks the console's license.
 */
public interface LicenseLocal {

	void validateLicense() throws LicenseInvalidException;
}

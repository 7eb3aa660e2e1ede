package com.lorrero.mdm.licensing.util;

/**
 * Thrown when the license is not valid; the error code tells why.
 */
public class LicenseInvalidException extends Exception {

	private static final long serialVersionUID = 1L;

	private final String errorCode;

	public LicenseInvalidException(String errorCode) {
		super(errorCode);
		this.errorCode = errorCode;
	}

	public String getErrorCode() {
		return errorCode;
	}
}

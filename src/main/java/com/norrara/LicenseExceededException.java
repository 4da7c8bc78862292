/*
 * Checked exception carrying a message only, with no cause.
 */
package com.norrara;

public class LicenseExceededException extends Exception {

	private static final long serialVersionUID = -9220522681649437888L;

	public LicenseExceededException(String msg) {
		super(msg);
	}

}

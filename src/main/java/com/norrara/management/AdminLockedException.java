/*
 * Checked exception that holds only a message, with a fixed serial version.
 */
package com.norrara.management;

public class AdminLockedException extends Exception {
	private static final long serialVersionUID = 1124987346351314788L;

	public AdminLockedException(String msg) {
		super(msg);
	}
}

/*
 * Checked exception with only a message, declared by ManagementService methods.
 */
package com.norrara.management;

public class InvalidManagementStateException extends Exception {
	private static final long serialVersionUID = -6250932810621389031L;

	public InvalidManagementStateException(String msg) {
		super(msg);
	}
}

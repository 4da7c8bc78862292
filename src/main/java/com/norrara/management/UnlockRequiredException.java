/*
 * Checked exception with only a message, declared by ManagementService.enablePresence.
 */
package com.norrara.management;

public class UnlockRequiredException extends Exception {
	private static final long serialVersionUID = 984967625200380109L;

	public UnlockRequiredException(String msg) {
		super(msg);
	}
}

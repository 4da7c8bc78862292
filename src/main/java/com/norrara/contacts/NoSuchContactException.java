/*
 * Checked exception carrying a message only, with no cause.
 */
package com.norrara.contacts;

public class NoSuchContactException extends Exception {

	private static final long serialVersionUID = -7649343365287197358L;

	public NoSuchContactException(String msg) {
		super(msg);
	}

}

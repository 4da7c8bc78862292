/*
 * Checked exception carrying a message only, with no cause.
 */
package com.norrara;

public class NotAllowedException extends Exception {

	private static final long serialVersionUID = -5413470094570590416L;

	public NotAllowedException(String msg) {
		super(msg);
	}

}

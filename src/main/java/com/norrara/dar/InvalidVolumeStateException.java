/*
 * Checked exception that holds only a caller-supplied message, with no cause.
 */
package com.norrara.dar;

public class InvalidVolumeStateException extends Exception {

	private static final long serialVersionUID = 1L;

	public InvalidVolumeStateException(String message) {
		super(message);
	}
}

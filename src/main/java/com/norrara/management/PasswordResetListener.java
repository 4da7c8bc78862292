package com.norrara.management;

/**
 * An interface that can be used to listen for password reset events.
 */
public interface PasswordResetListener {

	/**
	 * Called when a password reset request has been processed.
	 */
	void passwordResetProcessed();
	
}

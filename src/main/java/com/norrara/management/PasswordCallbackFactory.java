/*
 * Factory with only static methods that builds a PasswordResetCallbackImpl. The implementation
 * takes the Norrara instance first and the listener second.
 */
package com.norrara.management;

import com.norrara.Norrara;
import com.norrara.management.internal.PasswordResetCallbackImpl;

public class PasswordCallbackFactory {

	private PasswordCallbackFactory() {
		// Do nothing.
	}

	public static PasswordResetCallback construct(PasswordResetListener listener, Norrara norrara) {
		return new PasswordResetCallbackImpl(norrara, listener);
	}

}

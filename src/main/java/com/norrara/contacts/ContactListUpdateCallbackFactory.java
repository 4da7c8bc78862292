package com.norrara.contacts;

import com.norrara.Norrara;
import com.norrara.contacts.internal.ContactListUpdateCallbackImpl;

/**
 * Wraps a plain listener in the native-backed callback type.
 */
public class ContactListUpdateCallbackFactory {
	
	/**
	 * Norrara must be a NorraraImpl and listener non-null, or the constructor throws.
	 */
	public static ContactListUpdateCallback construct(ContactListUpdateListener listener, Norrara norrara){
		return new ContactListUpdateCallbackImpl(norrara, listener);
	}
	
	private ContactListUpdateCallbackFactory(){
		// Private constructor to prevent instantiating ContactListUpdateCallbackFactory
	}
}

package com.norrara.contacts;

/**
 * Implemented by clients to be told when the contact list changes.
 */
public interface ContactListUpdateListener {

	/**
	 * This callback is invoked when the contact list has been updated.
	 */
	public void contactListUpdated();
}

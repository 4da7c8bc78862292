package com.norrara.contacts;

import com.norrara.management.InvalidManagementStateException;

import java.util.List;

/**
 * Contact lookup and synchronization; calls throw InvalidManagementStateException when management
 * state does not permit them.
 */
public interface NorraraContactService {

    public List<Contact> getAllContacts() throws InvalidManagementStateException;

    /** Use getContactByName
     * 
     * @param alias
     * @throws NoSuchContactException
     * @throws InvalidManagementStateException
     */
    @Deprecated
    public Contact getContactByAlias(String alias) throws NoSuchContactException, InvalidManagementStateException;

    public Contact getContactByName(String name) throws NoSuchContactException, InvalidManagementStateException;

    public void synchronizeContacts() throws InvalidManagementStateException;

	/**
	 * Add a listener implementation to listen to contact list updates.
	 *
	 * @param callback Callback interface defining contact list updated behavior
	 */
	public void addContactListUpdateListener(ContactListUpdateCallback callback);
}

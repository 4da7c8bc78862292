/*
 * Opaque handle given to addContactListUpdateListener; the implementation shown relays native
 * updates.
 */
package com.norrara.contacts;

public interface ContactListUpdateCallback {
}

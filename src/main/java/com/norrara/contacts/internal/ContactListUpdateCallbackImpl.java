/*
 * Bridges native contact-list notifications to a Java listener by extending the native listener
 * binding. The callback holds the NorraraImpl it was built for, so that it can unregister itself
 * from that instance's native proxy when it is finalized.
 */
package com.norrara.contacts.internal;

import com.google.common.base.Preconditions;
import com.norrara.Norrara;
import com.norrara.contacts.ContactListUpdateCallback;
import com.norrara.contacts.ContactListUpdateListener;
import com.norrara.impl.NorraraImpl;
import com.norrara.lib.bindings.ContactListUpdateListenerInterface;

public class ContactListUpdateCallbackImpl extends ContactListUpdateListenerInterface implements ContactListUpdateCallback {
	private final ContactListUpdateListener listener;
	private final NorraraImpl norrara;

	/**
	 * Runs at garbage collection, taking this callback off the native proxy's contact-list
	 * listeners before the native base is finalized.
	 */
	@Override
	protected void finalize(){
		norrara.getJniNorraraProxy().RemoveContactListListener(this);
		super.finalize();
	}

	public ContactListUpdateCallbackImpl(Norrara norrara, ContactListUpdateListener listener){
        Preconditions.checkNotNull(listener);
        // The cast below needs NorraraImpl to reach the native proxy.
        Preconditions.checkArgument( norrara != null &&  norrara instanceof NorraraImpl);

		this.listener = listener;
        this.norrara = (NorraraImpl) norrara;
	}

	/**
	 * Native upcall; it forwards straight to the Java listener on whatever thread the native side
	 * calls from.
	 */
	@Override
	public void ContactListUpdated() {
		listener.contactListUpdated();
	}
}

package com.norrara.dar.impl;

import com.google.common.base.Preconditions;
import com.norrara.NotAllowedException;
import com.norrara.contacts.Contact;
import com.norrara.dar.NetworkShare;
import com.norrara.impl.TypeConverters;
import com.norrara.io.impl.ClientInputStreamWrapper;
import com.norrara.io.impl.ClientOutputStreamWrapper;
import com.norrara.io.impl.NorraraInputStreamWrapper;
import com.norrara.io.impl.NorraraOutputStreamWrapper;
import com.norrara.lib.bindings.BndryNetworkShareInterface;
import com.norrara.lib.bindings.InputStreamInterface;
import com.norrara.lib.bindings.OutputStreamInterface;
import com.norrara.management.UnlockRequiredException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * An impl that demarcates the JNI boundaries for the public and internal NetworkShare
 */
public class NetworkShareImpl implements NetworkShare {
	/** The jni NetworkShareInterface that this class delegates operations to */
	private final BndryNetworkShareInterface jniNetworkShare;
	
	/** The client PersistentStore wrapper held by this share */
	private final ClientPersistentStoreWrapper clientPersistentStoreWrapper;
	
	/**
	 * Constructs a new NetworkShareImpl from the underlying JNI NetworkShareInterface
	 * 
	 * @param jniNetworkShare the native object that this class delegates functionality to
	 * @param clientPersistentStoreWrapper the client PersistentStore wrapper held by this share
	 */
	public NetworkShareImpl(BndryNetworkShareInterface jniNetworkShare,
			ClientPersistentStoreWrapper clientPersistentStoreWrapper) {
		Preconditions.checkNotNull(jniNetworkShare);
		this.jniNetworkShare = jniNetworkShare;
		// The store wrapper is not null-checked and is held only as a field of this share.
		this.clientPersistentStoreWrapper = clientPersistentStoreWrapper;
	}
	

	@Override
	public void addMember(Contact newMember) throws IOException, UnlockRequiredException {
		Preconditions.checkNotNull(newMember);
		// The contact is converted to the native contact type before being passed across the
		// boundary.
		this.jniNetworkShare.AddMember(TypeConverters.convertToNorraraContact(newMember));
	}

	@Override
	public void removeMember(Contact toRemove) throws IOException, UnlockRequiredException,
			NotAllowedException {
		Preconditions.checkNotNull(toRemove);
		this.jniNetworkShare.RemoveMember(TypeConverters.convertToNorraraContact(toRemove));
	}

	@Override
	public void deleteShare() throws IOException {
		this.jniNetworkShare.DeleteShare();
	}

	@Override
	public OutputStream getEncryptStream(OutputStream blackStream) throws IOException {
		Preconditions.checkNotNull(blackStream);
		
		ClientOutputStreamWrapper streamWrapper = new 
				ClientOutputStreamWrapper(blackStream);
		
		OutputStreamInterface jniOutputStream = 
				this.jniNetworkShare.GetEncryptStream(streamWrapper);
		
		// The client stream wrapper is passed along with the native stream to the returned
		// wrapper.
		return new NorraraOutputStreamWrapper(jniOutputStream, streamWrapper);
	}

	@Override
	public InputStream getDecryptStream(InputStream blackStream) throws IOException {
		Preconditions.checkNotNull(blackStream);
		
		ClientInputStreamWrapper streamWrapper = new 
				ClientInputStreamWrapper(blackStream);
		
		InputStreamInterface jniInputStream = 
				this.jniNetworkShare.GetDecryptStream(streamWrapper);
		
		// The client stream wrapper is passed along with the native stream to the returned
		// wrapper.
		return new NorraraInputStreamWrapper(jniInputStream, streamWrapper);
	}

}

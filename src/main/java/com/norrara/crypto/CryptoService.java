/*
 * Signs bytes with the local identity and checks a signature against a contact's key, with a
 * notBefore time bound.
 */
package com.norrara.crypto;

import com.norrara.contacts.NoSuchContactException;
import com.norrara.lib.bindings.NorraraContact;
import com.norrara.management.InvalidManagementStateException;

public interface CryptoService {

    public byte[] makeSignature(byte[]data) throws InvalidManagementStateException;
	public boolean validateSignature(NorraraContact contact, byte[]data, byte[] signature, long notBefore) throws NoSuchContactException, Exception, IllegalArgumentException;
}

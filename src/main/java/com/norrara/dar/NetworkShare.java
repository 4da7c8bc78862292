/*
 * A shared storage area whose membership is managed per Contact. It wraps caller streams to
 * encrypt what is written and decrypt what is read.
 */
package com.norrara.dar;

import com.norrara.NotAllowedException;
import com.norrara.contacts.Contact;
import com.norrara.management.UnlockRequiredException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public interface NetworkShare {

    /**
     * Changing membership can fail on I/O, while the store is locked, or when the caller lacks
     * permission.
     */
    public void addMember(Contact contact) throws IOException, UnlockRequiredException, NotAllowedException;

    public void removeMember(Contact contact) throws IOException, UnlockRequiredException, NotAllowedException;

    public void deleteShare() throws IOException;

    public OutputStream getEncryptStream(OutputStream stream) throws IOException;

    public InputStream getDecryptStream(InputStream stream) throws IOException;
}

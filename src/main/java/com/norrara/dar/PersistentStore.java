/*
 * Caller-supplied storage backend for network shares. Objects are listed by a key prefix and a
 * suffix, then opened, written or deleted either by listed entry or by name and domain. Every
 * list, input stream and output stream it hands out has a matching release method that the caller
 * is expected to call afterwards.
 */
package com.norrara.dar;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

public interface PersistentStore {

    /**
     * Listing can fail with IOException, so the backend may be remote or on disk.
     */
    public List<PersistedObject> getObjects(String keyPrefix, String suffix) throws IOException;
    public void releaseObjects(List<PersistedObject> objectEntries);

    public InputStream getInputStream(PersistedObject entry) throws IOException;
    public InputStream getInputStream(String name, String domain) throws IOException;
    public void releaseInputStream(InputStream entry);

    public OutputStream getOutputStream(PersistedObject entry) throws IOException;
    public OutputStream getOutputStream(String name, String domain) throws IOException;
    public void releaseOutputStream(OutputStream entry);

    public void deleteObject(PersistedObject entry) throws IOException;
    public void deleteObject(String name, String domain) throws IOException;
}

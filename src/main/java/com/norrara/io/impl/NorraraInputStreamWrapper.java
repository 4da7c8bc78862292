/*
 * Presents an InputStreamInterface as a java.io.InputStream by calling its methods directly. No
 * IoResult is involved, so these methods raise no IOException of their own. A client wrapper is
 * required at construction and is stored alongside the interface.
 */
package com.norrara.io.impl;

import com.google.common.base.Preconditions;
import com.norrara.lib.bindings.InputStreamInterface;

import java.io.IOException;
import java.io.InputStream;

public class NorraraInputStreamWrapper extends InputStream{

    private final InputStreamInterface jniLibraryIs;
    private final ClientInputStreamWrapper clientStreamWrapper;

    public NorraraInputStreamWrapper(InputStreamInterface jniLibraryIs, ClientInputStreamWrapper streamWrapper) {
        Preconditions.checkNotNull(jniLibraryIs);
        Preconditions.checkNotNull(streamWrapper);

        this.jniLibraryIs = jniLibraryIs;
        this.clientStreamWrapper = streamWrapper;
    }


    @Override
    public int read() throws IOException {
      // The interface's value is returned unchanged, so its end-of-stream marker reaches the
      // caller as is.
      return jniLibraryIs.Read();
    }

    @Override
    public int available() throws IOException {
        return jniLibraryIs.Available();
    }

    @Override
    public void close() throws IOException {
        jniLibraryIs.Close();
    }

    @Override
    public boolean markSupported() {
        // With mark unsupported, the inherited reset throws IOException.
        return false;
    }


    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        // This uses the same scratch-array scheme: at most len bytes are read, and only a positive
        // count is copied into b starting at off. A result of -1 or 0 leaves b untouched.
        byte[] tempBuffer = new byte[len];
        int bytesRead = jniLibraryIs.Read(tempBuffer);
        if (bytesRead>0){
            System.arraycopy(tempBuffer,0, b, off, bytesRead);
        }
        return bytesRead;
    }

    @Override
    public int read(final byte[] b) throws IOException {
       return jniLibraryIs.Read(b);
    }

    @Override
    public long skip(long n) throws IOException {
        return jniLibraryIs.Skip(n);
    }
}

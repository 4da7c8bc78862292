package com.norrara.io;

import com.google.common.base.Preconditions;
import com.norrara.lib.bindings.NorraraSecureFileInputStream;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * See:  {@link java.io.FileInputStream}.
 */
public class SecureFileInputStream extends InputStream {

    /**
     * All reads, skips and the close go through this single native stream; it is set once in the
     * constructor.
     */
    private final NorraraSecureFileInputStream jniStream;

    /**
     * @throws FileNotFoundException If {@code secureFilePath} does not exist.
     * @throws NullPointerException If {@code secureFilePath} is a null pointer.
     * 
     * @see java.io.FileInputStream#FileInputStream(String)
     */
    public SecureFileInputStream(String secureFilePath) throws FileNotFoundException {
        Preconditions.checkNotNull(secureFilePath);

        this.jniStream = new NorraraSecureFileInputStream(secureFilePath);
    }

    /**
     * @throws FileNotFoundException If {@code file} does not exist.
     * @throws NullPointerException If {@code file} is a null pointer.
     * 
     * @see java.io.FileInputStream#FileInputStream(java.io.File)
     */
    public SecureFileInputStream(SecureFile file) throws FileNotFoundException {
        Preconditions.checkNotNull(file);

        this.jniStream = new NorraraSecureFileInputStream(file.getJniSecureFile());
    }

    /**
     * Reads a single byte from the stream as an int.
     * 
     * @return An integer value of the next byte read from the stream, -1 if the EOF is reached.
     * @exception IOException If an I/O error occurs.
     * 
     * @see java.io.FileInputStream#read()
     */
    @Override
    public int read() throws IOException {
        return this.jniStream.Read();
    }

    /**
     * See {@link java.io.FileInputStream#read(byte[])}.
     */
    @Override
    public int read(byte[] b) throws IOException {
        return this.jniStream.Read(b);
    }

    /**
     * See {@link java.io.FileInputStream#read(byte[], int, int)}.
     */
    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        // The native read has no offset form, so data goes through a temporary array of exactly
        // len bytes and is copied across afterwards. With len 0, the call reads into an empty
        // array.
        final byte[] tempBuffer = new byte[len];
        // This dispatches to read(byte[]) on this object, so a subclass overriding that method
        // also changes this path.
        final int bytesRead = read(tempBuffer);
        // Nothing is copied on 0 or -1 (end of stream). The result is returned unchanged, so a
        // caller sees -1 at end of stream. No range check runs before the copy, so a bad off or
        // len shows up as an exception from the copy.
        if (bytesRead > 0) {
            System.arraycopy(tempBuffer, 0, b, off, bytesRead);
        }
        return bytesRead;
    }

    /**
     * See {@link java.io.FileInputStream#close()}.
     */
    @Override
    public void close() throws IOException {
        this.jniStream.Close();
    }

    /**
     * @throws IOException If the {@code FileInputStream} has been closed, or the underlying file cannot
     *         be found.
     * 
     * @see java.io.InputStream#skip(long)
     */
    @Override
    public long skip(long n) throws IOException {
        return this.jniStream.Skip(n);
    }

    /**
     * @return The available bytes of the file.
     * @throws IOException If the {@code FileInputStream} has been closed, or the underlying file cannot
     *         be found.
     * 
     * @see java.io.InputStream#available()
     */
    @Override
    public int available() throws IOException {
        return this.jniStream.Available();
    }
}

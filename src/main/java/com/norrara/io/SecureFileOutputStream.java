package com.norrara.io;

import com.google.common.base.Preconditions;
import com.norrara.impl.TypeConverters;
import com.norrara.lib.bindings.NorraraSecureFileOutputStream;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;

/**
 * See:  {@link java.io.FileOutputStream}.
 */
public class SecureFileOutputStream extends OutputStream {

    /**
     * Writes, flushes and the close all go through this single native stream, which is assigned
     * once in a constructor.
     */
    private final NorraraSecureFileOutputStream jniStream;

    /**
     * Note: The constructors open the file in overwrite mode with the {@code append} parameter set to
     * {@code false}.
     * 
     * @throws FileNotFoundException If {@code secureFilePath} cannot be written to.
     * @throws NullPointerException If {@code secureFilePath} is a null pointer.
     * 
     * @see java.io.FileOutputStream#FileOutputStream(String, boolean)
     */
    public SecureFileOutputStream(String secureFilePath, boolean append) throws FileNotFoundException {
        Preconditions.checkNotNull(secureFilePath);

        // Any failure from the native constructor is rethrown as FileNotFoundException, which
        // keeps the java.io.FileOutputStream contract. Only the message survives; the stack trace
        // goes to standard error.
        try {
            jniStream = new NorraraSecureFileOutputStream(secureFilePath, append);
        } catch (Exception e) {
            e.printStackTrace();
            throw new FileNotFoundException(e.getMessage());
        }
    }

    /**
     * @throws FileNotFoundException If {@code file} cannot be written to.
     * @throws NullPointerException If {@code file} is a null pointer.
     * 
     * @see java.io.FileOutputStream#FileOutputStream(java.io.File, boolean)
     */
    public SecureFileOutputStream(SecureFile file, boolean append) throws FileNotFoundException {
        Preconditions.checkNotNull(file);
        try {
            jniStream = new NorraraSecureFileOutputStream(file.getJniSecureFile(), append);
        } catch (Exception e) {
            e.printStackTrace();
            throw new FileNotFoundException(e.getMessage());
        }
    }

    /**
     * See {@link java.io.FileOutputStream#write(int)}.
     */
    @Override
    public void write(int b) throws IOException {
        // Only the low bits are kept by the narrowing cast. For example, 0x1FF becomes 0x01FF as a
        // short, and whether the native side keeps more than the low byte is up to it.
        jniStream.Write((short) b);
    }

    /**
     * See {@link java.io.FileOutputStream#write(byte[])}.
     */
    @Override
    public void write(byte[] b) throws IOException {
        jniStream.Write(TypeConverters.convertToByteVector(b));
    }

    /**
     * See {@link java.io.FileOutputStream#write(byte[], int, int)}.
     */
    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        // The whole array is converted, not just the slice; off and len are applied by the native
        // write against the full copy.
        jniStream.Write(TypeConverters.convertToByteVector(b), off, len);
    }

    /**
     * @see java.io.OutputStream#flush()
     */
    @Override
    public void flush() throws IOException {
        jniStream.Flush();
    }

    /**
     * See {@link java.io.FileOutputStream#close()}.
     */
    @Override
    public void close() throws IOException {
        jniStream.Close();
    }
}

package com.norrara.io;

import com.google.common.base.Preconditions;
import com.norrara.Norrara;
import com.norrara.impl.NorraraImpl;
import com.norrara.lib.bindings.AbstractSelfEncryptedFileOutputStream;

import java.io.IOException;
import java.io.OutputStream;

/**
 * A stream object that is fed into the library to allow it to generate SEFs.
 */
public class SelfEncryptedFileOutputStream extends OutputStream {

    /**
     * Every write, flush and close delegates to this native stream, which is tied at construction
     * to one Norrara instance and one file.
     */
    private final AbstractSelfEncryptedFileOutputStream jniSefos;

    /**
     * Creates a self encrypted file output stream (in memory) that the library may operate on.
     * 
     * @throws NullPointerException If {@code sef} is a null pointer.
     * @throws IllegalArgumentException If {@code norrara} is null or not an implementation instance.
     */
    public SelfEncryptedFileOutputStream(Norrara norrara, SelfEncryptedFile sef) {
        // The sef check runs first, so with both arguments invalid the caller sees
        // NullPointerException.
        Preconditions.checkNotNull(sef);
        Preconditions.checkArgument(norrara != null && norrara instanceof NorraraImpl);
        final NorraraImpl norraraImpl = (NorraraImpl) norrara;

        this.jniSefos = AbstractSelfEncryptedFileOutputStream.Construct(
                norraraImpl.getJniNorraraProxy().norrara_ptr(), sef.getJniSef());
    }

    /**
     * @see java.io.FileOutputStream#write(int)
     */
    @Override
    public void write(int b) throws IOException {
        // Only the low bits are kept by the narrowing cast, for example 0x1FF becomes 0x01FF.
        // Whether the native side keeps more than the low byte depends on it.
        this.jniSefos.Write((short) b);
    }

    /**
     * @throws IOException If the stream has been closed, or the file cannot be found.
     * @throws NullPointerException If {@code b} is a null pointer.
     * 
     * @see java.io.FileOutputStream#write(byte[])
     */
    @Override
    public void write(byte[] b) throws IOException {
        Preconditions.checkNotNull(b);

        this.jniSefos.Write(b);
    }

    /**
     * @throws IOException IF the stream has been closed, or the file cannot be found.
     * @throws IllegalArgumentException If {@code b} is a null pointer or of size {@code < (off + len)}.
     * 
     * @see java.io.FileOutputStream#write(byte[], int, int)
     */
    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        // The same overflow applies here as in the input stream: off = Integer.MAX_VALUE with len
        // = 1 sums negative and passes this check, and the copy below then throws.
        Preconditions.checkArgument(b != null && b.length >= off + len);

        // The native write accepts only whole arrays, so the slice is copied out first. For
        // example, off 4 and len 3 send b[4..6] as a 3-byte array.
        final byte[] tmpBuff = new byte[len];
        System.arraycopy(b, off, tmpBuff, 0, len);

        this.jniSefos.Write(tmpBuff);
    }

    /**
     * @throws IOException If an IOError occured flushing the stream.
     * 
     * @see java.io.FileOutputStream#flush()
     */
    @Override
    public void flush() throws IOException {
        this.jniSefos.Flush();
    }

    /**
     * @throws IOException If an error occured closing the stream.
     * 
     * @see java.io.FileOutputStream#close()
     */
    @Override
    public void close() throws IOException {
        this.jniSefos.Close();
    }
}

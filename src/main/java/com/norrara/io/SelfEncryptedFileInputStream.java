package com.norrara.io;

import com.google.common.base.Preconditions;
import com.norrara.Norrara;
import com.norrara.impl.NorraraImpl;
import com.norrara.lib.bindings.AbstractSelfEncryptedFileInputStream;

import java.io.IOException;
import java.io.InputStream;

/**
 * A stream object that is fed into the library to allow it to read user-created SEFs.
 */
public class SelfEncryptedFileInputStream extends InputStream {

    /**
     * Every read, skip and close delegates to this native stream, which is bound at construction
     * to one Norrara instance and one file.
     */
    private final AbstractSelfEncryptedFileInputStream jniSefis;

    /**
     * Creates a self encrypted file input stream in memory.
     * 
     * @param norrara The norrara instance that created the input stream.
     * @param sef The encrypted object that is to be read from.
     * @throws NullPointerException If the {@code sef} pointer is null.
     * @throws IllegalArgumentException If {@code norrara} is null or not a part of the implementation
     *         instance.
     */
    public SelfEncryptedFileInputStream(Norrara norrara, SelfEncryptedFile sef) {
        // The sef null check runs before the norrara check, so if both are invalid the caller gets
        // NullPointerException rather than IllegalArgumentException.
        Preconditions.checkNotNull(sef);
        Preconditions.checkArgument(norrara != null && norrara instanceof NorraraImpl);
        final NorraraImpl norraraImpl = (NorraraImpl) norrara;

        // The stream is opened on the SelfEncryptedFile's own native object rather than on its
        // path.
        this.jniSefis = AbstractSelfEncryptedFileInputStream.Construct(
                norraraImpl.getJniNorraraProxy().norrara_ptr(), sef.getJniSef());
    }

    /**
     * @throws IOException If the stream is closed.
     * @throws NullPointerException If {@code b} is a null pointer.
     * 
     * @see java.io.FileInputStream#read(byte[])
     */
    @Override
    public int read(byte[] b) throws IOException {
        Preconditions.checkNotNull(b);

        return this.jniSefis.Read(b);
    }

    /**
     * @throws IOException If the stream is closed.
     * @throws IllegalArgumentException If {@code b} is a null pointer or of size {@code < (off + len)}.
     * 
     * @see java.io.FileInputStream#read(byte[], int, int)
     */
    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        // Both a null b and a too-short b are reported as IllegalArgumentException, not
        // NullPointerException or IndexOutOfBoundsException. A negative off or len is not rejected
        // by this check. A large off + len can overflow int and pass it; for example, off =
        // Integer.MAX_VALUE and len = 1 sum to a negative value.
        Preconditions.checkArgument(b != null && b.length >= off + len);

        // The native read has no offset form, so a temporary array of len bytes is read into and
        // then copied into b at off.
        final byte[] tmpBuff = new byte[len];
        final int bytesRead = this.jniSefis.Read(tmpBuff);

        // The copy is skipped when the result is 0 or -1, and the count is returned as-is so the
        // end-of-stream signal reaches the caller.
        if (bytesRead > 0) {
            System.arraycopy(tmpBuff, 0, b, off, bytesRead);
        }
        return bytesRead;
    }

    /**
     * @return The available bytes of data that can be read.
     * @throws IOException If the stream is closed.
     * 
     * @see java.io.FileInputStream#available()
     */
    @Override
    public int available() throws IOException {
        return this.jniSefis.Available();
    }

    /**
     * @throws IOException If an IO error occured closing the stream.
     * 
     * @see java.io.FileInputStream#close()
     */
    @Override
    public void close() throws IOException {
        this.jniSefis.Close();
    }

    /**
     * @throws IOException If the stream is closed.
     * 
     * @see java.io.FileInputStream#read()
     */
    @Override
    public int read() throws IOException {
        return this.jniSefis.Read();
    }

    /**
     * @throws IOException If the stream is closed.
     * 
     * @see java.io.FileInputStream#skip(long)
     */
    @Override
    public long skip(long n) throws IOException {
        return this.jniSefis.Skip(n);
    }
}

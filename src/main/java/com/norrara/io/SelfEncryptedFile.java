package com.norrara.io;

import com.google.common.base.Preconditions;
import com.norrara.Norrara;
import com.norrara.impl.NorraraImpl;
import com.norrara.lib.bindings.AbstractSelfEncryptedFile;
import com.norrara.management.UnlockRequiredException;

import java.io.File;
import java.io.IOException;

/**
 * A file whose contents are encrypted by, and bound to, a Norrara instance. It cannot act as a
 * directory, so the directory operations below report failure.
 */
public class SelfEncryptedFile extends AbstractFile {

    /**
     * All file operations delegate to this native object; it is created once by one of the two
     * static factories.
     */
    private final AbstractSelfEncryptedFile jniSef;

    /**
     * Package-private so the self encrypted stream classes can open their streams on this same
     * native file.
     */
    AbstractSelfEncryptedFile getJniSef() {
        return this.jniSef;
    }

    /**
     * Constructs, but not actually creating, a new self encrypted file.
     * 
     * @param inputDirectory The directory the encrypted file will be created in.
     * @param desiredFileName The desired, name, not path, that the file will take.
     * @throws IllegalArgumentException If {@code norrara} is null or not an implementation instance.
     * @throws NullPointerException If either the {@code inputDirectory} or {@code desiredFileName}
     *         parameters are null pointers.
     */
    public SelfEncryptedFile(Norrara norrara, File inputDirectory, String desiredFileName) {
        // Only NorraraImpl exposes the native proxy pointer this class needs, so any other Norrara
        // implementation is rejected up front with IllegalArgumentException.
        Preconditions.checkArgument(norrara != null && norrara instanceof NorraraImpl);
        Preconditions.checkNotNull(inputDirectory);
        Preconditions.checkNotNull(desiredFileName);

        final NorraraImpl theImpl = (NorraraImpl) norrara;
        // Only a handle is built here and nothing is written to disk; createNewFile must be called
        // to create the file. The directory is passed as an absolute path, so a relative File is
        // resolved against the current working directory now, not later.
        this.jniSef = AbstractSelfEncryptedFile.ConstructNewFile(theImpl.getJniNorraraProxy().norrara_ptr(),
                inputDirectory.getAbsolutePath(),
                desiredFileName);
    }

    /**
     * Constructs a self encrypted file representation object with a file object pointing to a location
     * on disk.
     * 
     * @param encryptedFile The desired encrypted file that is pointing somewhere on disk.
     * @throws IllegalArgumentException If {@code norrara} is null or not an implementation instance.
     * @throws IOException If there was an IO error reading the {@code encryptedFile} file.
     * @throws NullPointerException If the input file pointer is a null pointer.
     * @throws UnlockRequiredException If the Norrara instance the parameter represents has not been
     *         unlocked.
     */
    public SelfEncryptedFile(Norrara norrara, File encryptedFile) throws UnlockRequiredException,
            IllegalArgumentException, IOException {
        Preconditions.checkArgument(norrara != null && norrara instanceof NorraraImpl);
        Preconditions.checkNotNull(encryptedFile);

        final NorraraImpl theImpl = (NorraraImpl) norrara;
        // Unlike the other constructor, this one opens a file that already exists. The declared
        // UnlockRequiredException and IOException can only come from this native factory call.
        this.jniSef = AbstractSelfEncryptedFile.ConstructExistingFile(theImpl.getJniNorraraProxy().norrara_ptr(),
                encryptedFile.getAbsolutePath());
    }

    /** {@inheritDoc} */
    @Override
    public boolean createNewFile() throws IOException {
        return this.jniSef.Create();
    }

    /** {@inheritDoc} */
    @Override
    public boolean delete() throws IOException {
        return this.jniSef.Delete();
    }

    /** {@inheritDoc} */
    @Override
    public boolean exists() throws IOException {
        return this.jniSef.Exists();
    }

    /** {@inheritDoc} */
    @Override
    public String getName() {
        return this.jniSef.GetName();
    }

    /** {@inheritDoc} */
    @Override
    public String getPath() {
        return this.jniSef.GetPath();
    }

    /** {@inheritDoc} */
    @Override
    public boolean isDirectory() throws IOException {
        return this.jniSef.IsDirectory();
    }

    /** {@inheritDoc} */
    @Override
    public boolean isFile() throws IOException {
        return this.jniSef.IsFile();
    }

    /** {@inheritDoc} */
    @Override
    public long lastModified() throws IOException {
        return this.jniSef.LastModified().longValue();
    }

    /** {@inheritDoc} */
    @Override
    public long length() throws IOException {
        return this.jniSef.Length().longValue();
    }

    /** Not supported for self encrypted files; always {@code null}. */
    @Override
    public String[] list() {
        return null;
    }

    /** Not supported for self encrypted files; always {@code null}. */
    @Override
    public AbstractFile[] listFiles() {
        return null;
    }

    /** Not supported for self encrypted files; always {@code false}. */
    @Override
    public boolean mkdir() {
        return false;
    }

    /** Not supported for self encrypted files; always {@code false}. */
    @Override
    public boolean mkdirs() {
        return false;
    }

    /** {@inheritDoc} */
    @Override
    public boolean renameTo(AbstractFile dest) {
        Preconditions.checkNotNull(dest);

        // Only dest's path is forwarded, so any AbstractFile can serve as the target name.
        return this.jniSef.RenameTo(dest.getPath());
    }
}

/*
 * Implements the AbstractFile contract by forwarding each call to one native NorraraSecureFile
 * handle created in the constructor. Listing methods convert the native string vectors into Java
 * arrays and turn any failure into null. The stream classes in this package reach the same handle
 * through the package-private getter.
 */
package com.norrara.io;

import com.google.common.base.Preconditions;
import com.norrara.impl.TypeConverters;
import com.norrara.lib.bindings.NorraraSecureFile;
import com.norrara.lib.bindings.StringVector;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * See:  {@link java.io.File}.
 */
public class SecureFile extends AbstractFile {

    /**
     * Final, so a SecureFile stays bound to the native file it was built with.
     */
    private final NorraraSecureFile jniSecureFile;

    /**
     * Package-private so the secure stream classes can open streams on this same native file.
     */
    NorraraSecureFile getJniSecureFile() { return this.jniSecureFile; }

    /**
     * @throws NullPointerException If either of the pointers of the constructor are null pointers.
     * 
     * @see java.io.File#File(java.io.File, String)
     */
    public SecureFile(SecureFile parent, String childPath) {
        // Both checks throw NullPointerException before the native constructor can receive a null.
        Preconditions.checkNotNull(parent);
        Preconditions.checkNotNull(childPath);

        // The child is resolved against the parent's native handle, not against the parent's path
        // string.
        jniSecureFile = new NorraraSecureFile(parent.jniSecureFile, childPath);
    }

    /**
     * @throws NullPointerException If the pathname parameter is {@code null}.
     * 
     * @see java.io.File#File(String)
     */
    public SecureFile(String path) {
        Preconditions.checkNotNull(path);

        this.jniSecureFile = new NorraraSecureFile(path);
    }

    /** {@inheritDoc} */
    @Override
    public boolean createNewFile() throws IOException {
        return this.jniSecureFile.Create();
    }

    /** {@inheritDoc} */
    @Override
    public boolean delete() throws IOException {
        return this.jniSecureFile.Delete();
    }

    /** {@inheritDoc} */
    @Override
    public boolean exists() throws IOException {
        return this.jniSecureFile.Exists();
    }

    /** {@inheritDoc} */
    @Override
    public String getName() {
        return this.jniSecureFile.GetName();
    }

    /** {@inheritDoc} */
    @Override
    public String getPath() {
        return this.jniSecureFile.GetPath();
    }

    /** {@inheritDoc} */
    @Override
    public boolean isDirectory() throws IOException {
        return this.jniSecureFile.IsDirectory();
    }

    /** {@inheritDoc} */
    @Override
    public boolean isFile() throws IOException {
        return this.jniSecureFile.IsFile();
    }

    /** {@inheritDoc} */
    @Override
    public long lastModified() throws IOException {
        return this.jniSecureFile.LastModified().longValue();
    }

    /** {@inheritDoc} */
    @Override
    public long length() throws IOException {
        return this.jniSecureFile.Length().longValue();
    }

    /** {@inheritDoc} */
    @Override
    public String[] list() {
        // Any exception from the native call or from the conversion is swallowed, and the caller
        // gets null, as File.list does on failure.
        try {
            StringVector nameList = this.jniSecureFile.List();
            List<String> names = TypeConverters.convertFromStringVector(nameList);
            return names.toArray(new String[names.size()]);
        } catch (Exception e) {
            return null;
        }
    }

    /** {@inheritDoc} */
    @Override
    public AbstractFile[] listFiles() {
        try {
            // Each returned path becomes a new SecureFile through the String constructor. A null
            // path throws NullPointerException inside the loop, which the catch turns into a null
            // result for the whole call.
            List<String> jniPathList = TypeConverters.convertFromStringVector(this.jniSecureFile.ListFiles());

            List<SecureFile> fileList = new ArrayList<SecureFile>(jniPathList.size());
            for (String jniPath : jniPathList) {
                fileList.add(new SecureFile(jniPath));
            }
            return fileList.toArray(new SecureFile[fileList.size()]);
        } catch (Exception e) {
            return null;
        }
    }

    /** {@inheritDoc} */
    @Override
    public boolean mkdir() {
        return this.jniSecureFile.Mkdir();
    }

    /** {@inheritDoc} */
    @Override
    public boolean mkdirs() {
        return this.jniSecureFile.Mkdirs();
    }

    /** {@inheritDoc} */
    @Override
    public boolean renameTo(AbstractFile dest) {
        // Only dest's path crosses to native code, so dest can be any AbstractFile, including a
        // SelfEncryptedFile.
        Preconditions.checkNotNull(dest);

        return this.jniSecureFile.RenameTo(dest.getPath());
    }
}

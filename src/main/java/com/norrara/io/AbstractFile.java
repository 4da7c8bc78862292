package com.norrara.io;

import java.io.IOException;

/**
 * Defines an interface for file objects that map to either signed files, or encrypted files.
 * 
 * See:  {@link java.io.File}.
 */
public abstract class AbstractFile {

    /**
     * Checks whether the file object exists in the filesystem.
     * 
     * @return {@code true} if the file object exists in the filesystem, {@code false} otherwise.
     * @throws IOException If the existence of the file object could not be determined.
     *         
     * @see java.io.File#exists()
     */
    public abstract boolean exists() throws IOException;

    /**
     * @return The simple name of the file object.
     * 
     * @see java.io.File#getName()
     */
    public abstract String getName();

    /**
     * @return The path to the file object.
     * 
     * @see java.io.File#getPath()
     */
    public abstract String getPath();

    /**
     * Deletes a file object from where the file resides.
     * 
     * @return {@code true} If the file object was found and successfully deleted
     *         {@code false} otherwise.
     * @throws IOException If there is an IO Error deleting the file.
     * 
     * @see java.io.File#delete()
     */
    public abstract boolean delete() throws IOException;

    /**
     * If the lookup of a specified String path returns a file object, this will return a list of the
     * objects stored within the directory.
     * 
     * @return An array of file objects if the File pointer represents a directory, otherwise null.
     * 
     * @see java.io.File#listFiles()
     */
    public abstract AbstractFile[] listFiles();

    /**
     * If the lookup of a specified String path returns a file, this will return a list of the names
     * of objects stored within the directory.
     * 
     * @return An array of file paths if the File pointer represents a directory, otherwise null.
     * 
     * @see java.io.File#list()
     */
    public abstract String[] list();

    /**
     * Creates a directory at the path specified in the file object.
     * 
     * @return {@code true} If the directory was successfully created, {@code false} otherwise.
     * 
     * @see java.io.File#mkdir()
     */
    public abstract boolean mkdir();

    /**
     * Will create all the directories to the path.
     * 
     * @return {@code true} if the path is successfully generated, {@code false} otherwise.
     * 
     * @see java.io.File#mkdirs()
     */
    public abstract boolean mkdirs();

    /**
     * Creates the file at the path of the file object.
     * 
     * @return {@code true} if the file was created, {@code false} otherwise.
     * @throws IOException If the internal file could not be successfully created.
     * 
     * @see java.io.File#createNewFile()
     */
    public abstract boolean createNewFile() throws IOException;

    /**
     * Renames the file object to the path of {@code dest}.
     * 
     * @param dest Some valid AbstractFile pointer.
     * @return {@code true} if the file has been successfully renamed, {@code false} otherwise.
     * @throws NullPointerException If {@code dest} is {@code null}.
     * 
     * @see java.io.File#renameTo(java.io.File)
     */
    public abstract boolean renameTo(AbstractFile dest);

    /**
     * Returns, in milliseconds, when the file was last modified.
     * 
     * @return The time in milliseconds that the file was last modified at.
     * @throws IOException If the file could not be found.
     * 
     * @see java.io.File#lastModified()
     */
    public abstract long lastModified() throws IOException;

    /**
     * Returns the size of file/directory.
     * 
     * @return The size of the file/directory.
     * @throws IOException If the file cannot be found.
     * 
     * @see java.io.File#length()
     */
    public abstract long length() throws IOException;

    /**
     * @return {@code true} if the AbstractFile object is a directory, {@code false} otherwise.
     * @throws IOException If the file cannot be found.
     * 
     * @see java.io.File#isDirectory()
     */
    public abstract boolean isDirectory() throws IOException;

    /**
     * @return {@code true} if the AbstractFile object is a file, {@code false} otherwise.
     * @throws IOException If the file cannot be found.
     * 
     * @see java.io.File#isFile()
     */
    public abstract boolean isFile() throws IOException;
}

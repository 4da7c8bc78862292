package com.norrara.dar.impl;

import com.google.common.base.Preconditions;
import com.norrara.dar.SecureVolume;
import com.norrara.impl.TypeConverters;
import com.norrara.io.SecureFile;
import com.norrara.lib.bindings.NorraraVolumeInterface;
import com.norrara.management.UnlockRequiredException;

import java.io.IOException;

/**
 * Implementation for the SecureVolume.  Aside from doing type conversion and other automatic glue-code
 * tasks, this class delegates its operations to the underlying JNI NorraraVolumeInterface.
 */
public class SecureVolumeImpl implements SecureVolume {
    /** The underlying JNI NorraraVolumeInterface.  All operations are delegated to this object as necessary */
    private final NorraraVolumeInterface jniNorraraVolume;
    
    /**
     * Constructs a new SecureVolumeImpl with the specified jniNorraraVolume
     * 
     * @param jniNorraraVolume underlying NorraraVolumeInterface that this classes operations are forwarded to.
     */
    public SecureVolumeImpl(NorraraVolumeInterface jniNorraraVolume) {
        // No null check, unlike the other wrappers; a null volume only fails on first use.
        this.jniNorraraVolume = jniNorraraVolume;
    }
    
    @Override
    public VolumeType getType() {
        // The native volume type is mapped to the public VolumeType enum.
        return TypeConverters.convertVolumeType(this.jniNorraraVolume.GetVolumeType());
    }

    @Override
    public boolean isMounted() {
        return this.jniNorraraVolume.IsMounted();
    }

    @Override
    public boolean isMountable() {
        return this.jniNorraraVolume.IsMountable();
    }

    @Override
    public void mount(int mountPoint) throws IOException, UnlockRequiredException {
        // The mount point is passed through unchanged; any range rule belongs to the native
        // volume.
        this.jniNorraraVolume.Mount(mountPoint);
    }

    @Override
    public void unmount() {
        this.jniNorraraVolume.Unmount();
    }

    @Override
    public SecureFile getRoot() {
        // A new SecureFile is built from the native root path on every call; no instance is
        // cached.
        String rootPath = this.jniNorraraVolume.GetRootPath();
        return new SecureFile(rootPath);
    }

    @Override
    public String getLabel() {
        return this.jniNorraraVolume.GetLabel();
    }

    /**
     * Gets the JNI NorraraVolumeInterface that this implementation delegates its operations to
     * 
     * @return the underlying JNI NorraraVolume
     */
    public NorraraVolumeInterface getJniNorraraVolume() {
        return this.jniNorraraVolume;
    }

    @Override
    public boolean setCurrentWorkingDirectory(String path) {
        // A null path is rejected here before it reaches the native call.
        Preconditions.checkNotNull(path);
        // Returns the native result as is; false means the directory was not changed.
        return this.jniNorraraVolume.SetCurrentDirectory(path);
    }

}

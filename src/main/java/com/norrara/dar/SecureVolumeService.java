/*
 * Manages encrypted volumes: it reports the native block size, lists, creates and removes volumes,
 * and sets the default volume and its directory.
 */
package com.norrara.dar;

import com.norrara.management.UnlockRequiredException;

import java.io.IOException;
import java.util.List;

public interface SecureVolumeService {

    public long getVolumeBlockSize();

    public List<SecureVolume> listVolumes();

    /**
     * volumeSize is taken in bytes; getVolumeBlockSize gives the native block size.
     */
    public SecureVolume createVolume(SecureVolume.VolumeType type, String volumeFile, String volumeLabel, long volumeSize) throws IOException, UnlockRequiredException;

    public void removeVolume(SecureVolume volume);

    /**
     * Returns a boolean to report whether the volume became the default.
     */
    public boolean setDefaultVolume(SecureVolume volume);

    public String getDefaultVolumeDir();
}

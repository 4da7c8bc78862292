/*
 * An encrypted volume that can be mounted at an integer mount point, exposing its root as a
 * SecureFile.
 */
package com.norrara.dar;

import com.norrara.io.SecureFile;
import com.norrara.management.UnlockRequiredException;

import java.io.IOException;

public interface SecureVolume {

    VolumeType getType();

    boolean isMounted();

    boolean isMountable();

    /**
     * Mounting needs the store unlocked and throws UnlockRequiredException otherwise.
     */
    void mount(int mountPoint) throws IOException, UnlockRequiredException;

    void unmount();

    SecureFile getRoot();

    String getLabel();

    boolean setCurrentWorkingDirectory(String pathname);


    /**
     * PERMANENT is the only volume type.
     */
    public enum VolumeType {
        PERMANENT
    }
}

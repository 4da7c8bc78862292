/*
 * Tests how the engine manages volumes and the SecureFile API inside a mounted volume. volumes()
 * checks that creating a volume needs an unlocked engine and that a volume must be mounted before
 * it can become the default. It also checks that the working directory changes the default
 * directory and that removing a volume deletes its backing file. secureFiles() writes, reads,
 * lists, renames and deletes files, checks that relative names resolve against the working
 * directory, and checks that paths outside the volume are refused. It also checks that unmounting
 * hides the volume's files.
 */
package com.norrara;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.norrara.dar.SecureVolume;
import com.norrara.io.SecureFile;
import com.norrara.io.SecureFileInputStream;
import com.norrara.io.SecureFileOutputStream;
import com.norrara.management.UnlockRequiredException;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class VolumesTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void volumes() throws Exception {
        Norrara norrara = Engines.enrolled(folder.getRoot(), "vol1");
        assertEquals(4096, norrara.getVolumeBlockSize());
        String path = new File(folder.getRoot(), "docs.vol").getPath();
        norrara.lock();
        // A locked engine refuses to create a volume; unlocking with Engines.CREDENTIAL allows the
        // same call below.
        assertThrows(UnlockRequiredException.class,
                () -> norrara.createVolume(SecureVolume.VolumeType.PERMANENT, path, "docs", 1 << 20));
        norrara.unlock(Engines.CREDENTIAL);

        // The last argument is 1 << 20, that is 1,048,576, and "docs" is the label that
        // listVolumes reports.
        SecureVolume volume = norrara.createVolume(SecureVolume.VolumeType.PERMANENT, path, "docs", 1 << 20);
        assertEquals(1, norrara.listVolumes().size());
        assertEquals("docs", norrara.listVolumes().get(0).getLabel());
        assertEquals(SecureVolume.VolumeType.PERMANENT, norrara.listVolumes().get(0).getType());
        // The default volume cannot be set before the volume is mounted, so this returns false.
        assertFalse(norrara.setDefaultVolume(volume));
        volume.mount(0);
        assertTrue(volume.isMounted());
        assertTrue(norrara.setDefaultVolume(volume));
        String root = volume.getRoot().getPath();
        assertEquals(root, norrara.getDefaultVolumeDir());
        assertTrue(new SecureFile(volume.getRoot(), "sub").mkdir());
        assertTrue(volume.setCurrentWorkingDirectory("sub"));
        // After the working directory is set to "sub", the default directory becomes root +
        // "/sub".
        assertEquals(root + "/sub", norrara.getDefaultVolumeDir());
        assertFalse(volume.setCurrentWorkingDirectory("missing"));

        volume.unmount();
        assertFalse(volume.isMounted());
        norrara.removeVolume(volume);
        assertTrue(norrara.listVolumes().isEmpty());
        // Removing the volume also deletes its backing file at path.
        assertFalse(new File(path).exists());
    }

    @Test
    public void secureFiles() throws Exception {
        Norrara norrara = Engines.enrolled(folder.getRoot(), "files1");
        SecureVolume volume = norrara.createVolume(SecureVolume.VolumeType.PERMANENT,
                new File(folder.getRoot(), "files.vol").getPath(), "files", 1 << 20);
        volume.mount(0);
        assertTrue(norrara.setDefaultVolume(volume));
        SecureFile notes = new SecureFile(volume.getRoot(), "notes");
        assertTrue(notes.mkdirs());
        assertTrue(notes.isDirectory());

        SecureFile a = new SecureFile(notes, "a.txt");
        try (OutputStream out = new SecureFileOutputStream(a, false)) {
            out.write("hello".getBytes(UTF_8));
            // Offset 2 with length 6 writes " world" from "xx world!", so the file holds "hello
            // world", 11 bytes.
            out.write("xx world!".getBytes(UTF_8), 2, 6);
        }
        try (InputStream in = new SecureFileInputStream(a)) {
            assertEquals("hello world", new String(in.readAllBytes(), UTF_8));
        }
        assertEquals(11, a.length());
        assertTrue(a.isFile());
        assertFalse(a.isDirectory());
        assertArrayEquals(new String[] {"a.txt"}, notes.list());
        // The entries from listFiles carry full paths that match a.getPath().
        assertEquals(a.getPath(), notes.listFiles()[0].getPath());

        SecureFile b = new SecureFile(notes, "b.txt");
        assertTrue(a.renameTo(b));
        assertFalse(a.exists());
        assertTrue(volume.setCurrentWorkingDirectory("notes"));
        // The relative name "b.txt" resolves against the working directory "notes", which was set
        // above.
        assertTrue(new SecureFile("b.txt").isFile());
        assertTrue(b.delete());
        assertFalse(b.exists());
        assertThrows(FileNotFoundException.class, () -> new SecureFileInputStream(b));

        File plain = folder.newFile("plain.txt");
        SecureFile outside = new SecureFile(plain.getPath());
        // A real file outside the volume still reports that it does not exist when seen as a
        // SecureFile.
        assertFalse(outside.exists());
        // Creating a file outside the volume throws an IOException.
        assertThrows(IOException.class, () -> new SecureFile(folder.getRoot().getPath() + "/new.txt").createNewFile());
        volume.unmount();
        // Once the volume is unmounted, its directories no longer exist.
        assertFalse(notes.exists());
    }
}

/*
 * Tests a self-encrypted file tied to the engine that owns it. The first test writes text through
 * the output stream and checks that the plaintext does not appear in the raw bytes on disk. It
 * then reopens the file from a plain File, checks its metadata, reads the text back, and moves and
 * deletes it. The second test checks that another identity is refused and that the owner is
 * refused once it is locked.
 */
package com.norrara;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.norrara.io.SelfEncryptedFile;
import com.norrara.io.SelfEncryptedFileInputStream;
import com.norrara.io.SelfEncryptedFileOutputStream;
import com.norrara.management.UnlockRequiredException;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SelfEncryptedFileTest {

    private static final byte[] TEXT = "the secret text".getBytes(StandardCharsets.UTF_8);

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void writesReadsAndManagesAFile() throws Exception {
        Norrara alice = Engines.enrolled(folder.getRoot(), "alice1");
        Engines.enrolled(folder.getRoot(), "bob1");
        SelfEncryptedFile sef = new SelfEncryptedFile(alice, folder.getRoot(), "secret.sef");
        // The file does not exist yet, so createNewFile returns true.
        assertTrue(sef.createNewFile());
        try (OutputStream out = new SelfEncryptedFileOutputStream(alice, sef)) {
            out.write(TEXT);
        }
        File file = new File(folder.getRoot(), "secret.sef");
        // The raw bytes on disk must not contain the plaintext phrase.
        assertFalse(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).contains("secret text"));

        SelfEncryptedFile existing = new SelfEncryptedFile(alice, file);
        assertEquals("secret.sef", sef.getName());
        assertEquals("secret.sef", existing.getName());
        assertTrue(existing.isFile());
        assertFalse(existing.isDirectory());
        assertTrue(existing.lastModified() > 0);
        // lastModified matches the value of the underlying plain file.
        assertEquals(file.lastModified(), existing.lastModified());
        byte[] read = new byte[64];
        try (InputStream in = new SelfEncryptedFileInputStream(alice, existing)) {
            // One read returns all 15 bytes into the 64-byte buffer, and the next read returns -1
            // for end of stream.
            assertEquals(TEXT.length, in.read(read));
            assertEquals(-1, in.read());
        }
        assertArrayEquals(TEXT, Arrays.copyOf(read, TEXT.length));
        // length is the plaintext length, 15, not the size of the file on disk.
        assertEquals(TEXT.length, existing.length());

        SelfEncryptedFile moved = new SelfEncryptedFile(alice, folder.getRoot(), "moved.sef");
        // After the rename, the old object reports that its file is gone.
        assertTrue(existing.renameTo(moved));
        assertFalse(existing.exists());
        assertTrue(moved.exists());
        assertTrue(moved.delete());
        assertFalse(moved.exists());
    }

    @Test
    public void refusesLockedOwnerAndOtherIdentity() throws Exception {
        Norrara alice = Engines.enrolled(folder.getRoot(), "alice2");
        Norrara bob = Engines.enrolled(folder.getRoot(), "bob2");
        SelfEncryptedFile sef = new SelfEncryptedFile(alice, folder.getRoot(), "secret.sef");
        try (OutputStream out = new SelfEncryptedFileOutputStream(alice, sef)) {
            out.write(TEXT);
        }
        File file = new File(folder.getRoot(), "secret.sef");

        // bob cannot open alice's file, and the constructor itself fails with an IOException.
        assertThrows(IOException.class, () -> new SelfEncryptedFile(bob, file));
        alice.lock();
        // The file was written while alice was unlocked; once she is locked, even the owner is
        // refused.
        assertThrows(UnlockRequiredException.class, () -> new SelfEncryptedFile(alice, file));
    }
}

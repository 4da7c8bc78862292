/*
 * Tests network shares, which encrypt streams for a group of members: alice creates a share and
 * encrypts data, adds bob as a member so his engine can decrypt it, then removes him and deletes
 * the share. Both parties' managers use one Store over the temporary folder, so what alice's share
 * writes there is what bob's manager reads. A second test covers duplicate and missing shares,
 * decrypting as a non-member and a refused member removal.
 */
package com.norrara;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.norrara.contacts.Contact;
import com.norrara.dar.NetworkShare;
import com.norrara.dar.NetworkShareDoesNotExistException;
import com.norrara.dar.NetworkShareExistsException;
import com.norrara.dar.NetworkShareManager;
import com.norrara.dar.PersistedObject;
import com.norrara.dar.PersistentStore;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class NetworkSharesTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void shareWithMember() throws Exception {
        Norrara alice = Engines.enrolled(folder.getRoot(), "alice1");
        NetworkShareManager bobs = new NetworkShareManager(Engines.enrolled(folder.getRoot(), "bob1"));
        Store store = new Store(folder.getRoot());
        NetworkShare share = new NetworkShareManager(alice).createNetworkShare("team", "shares", store);
        ByteArrayOutputStream black = new ByteArrayOutputStream();
        byte[] text = "byte by byte".getBytes(UTF_8);
        // Writes the first byte alone and the rest through the offset form, so both write paths
        // feed one encrypted stream.
        try (OutputStream out = share.getEncryptStream(black)) {
            out.write('b');
            out.write(text, 1, text.length - 1);
            out.flush();
        }
        // The encrypted output must not equal the plaintext.
        assertNotEquals("byte by byte", black.toString(UTF_8));
        alice.synchronizeContacts();
        Contact bob = alice.getContactByName("bob1");
        // Bob is added after the data was encrypted and can still decrypt it.
        share.addMember(bob);
        try (InputStream in = bobs.getNetworkShare("team", "shares", store).getDecryptStream(
                new ByteArrayInputStream(black.toByteArray()))) {
            // Of the 12 bytes "byte by byte", reading 'b' and skipping 4 ("yte ") leaves 7, so the
            // read into offset 2 returns "by byte".
            assertEquals('b', in.read());
            assertTrue(in.available() > 0);
            assertEquals(4, in.skip(4));
            byte[] rest = new byte[16];
            int read = in.read(rest, 2, 14);
            assertEquals("by byte", new String(rest, 2, read, UTF_8));
        }
        share.removeMember(bob);
        // Once bob is removed, even data encrypted while he could read it no longer decrypts for
        // him and throws IOException.
        assertThrows(IOException.class, () -> bobs.getNetworkShare("team", "shares", store)
                .getDecryptStream(new ByteArrayInputStream(black.toByteArray())));
        share.deleteShare();
        // After deleteShare, looking the share up throws NetworkShareDoesNotExistException.
        assertThrows(NetworkShareDoesNotExistException.class, () -> bobs.getNetworkShare("team", "shares", store));
    }

    @Test
    public void errors() throws Exception {
        NetworkShareManager alices = new NetworkShareManager(Engines.enrolled(folder.getRoot(), "alice2"));
        Norrara bob = Engines.enrolled(folder.getRoot(), "bob2");
        Store store = new Store(folder.getRoot());
        NetworkShare share = alices.createNetworkShare("team", "shares", store);
        assertThrows(NetworkShareExistsException.class, () -> alices.createNetworkShare("team", "shares", store));
        assertThrows(NetworkShareDoesNotExistException.class, () -> alices.getNetworkShare("other", "shares", store));
        NetworkShare bobsShare = new NetworkShareManager(bob).getNetworkShare("team", "shares", store);
        // Bob can open a handle to the share but is not a member, so decrypting throws
        // IOException.
        assertThrows(IOException.class, () -> bobsShare.getDecryptStream(new ByteArrayInputStream(new byte[1])));
        bob.synchronizeContacts();
        // Removing alice2, the share's creator, from her own share throws NotAllowedException.
        assertThrows(NotAllowedException.class, () -> share.removeMember(bob.getContactByName("alice2")));
    }

    /**
     * A PersistentStore keeping each object in a file of a folder; only the by-name calls are used.
     * Each stream is closed when it is released.
     */
    private static final class Store implements PersistentStore {
        private final File folder;

        Store(File folder) {
            this.folder = folder;
        }

        public List<PersistedObject> getObjects(String keyPrefix, String suffix) {
            throw new UnsupportedOperationException();
        }

        /**
         * Nothing to release, as getObjects never returns a list here.
         */
        public void releaseObjects(List<PersistedObject> objectEntries) {
        }

        public InputStream getInputStream(PersistedObject entry) {
            throw new UnsupportedOperationException();
        }

        public InputStream getInputStream(String name, String domain) throws IOException {
            // Each object is a file named by name, a dash and domain in the store folder; name "a"
            // and domain "b" give the file "a-b".
            return new FileInputStream(new File(folder, name + "-" + domain));
        }

        public void releaseInputStream(InputStream entry) {
            close(entry);
        }

        public OutputStream getOutputStream(PersistedObject entry) {
            throw new UnsupportedOperationException();
        }

        public OutputStream getOutputStream(String name, String domain) throws IOException {
            return new FileOutputStream(new File(folder, name + "-" + domain));
        }

        public void releaseOutputStream(OutputStream entry) {
            close(entry);
        }

        public void deleteObject(PersistedObject entry) {
            throw new UnsupportedOperationException();
        }

        public void deleteObject(String name, String domain) throws IOException {
            // Files.delete throws NoSuchFileException when the file does not exist.
            Files.delete(new File(folder, name + "-" + domain).toPath());
        }

        private static void close(Closeable stream) {
            try {
                stream.close();
            } catch (IOException e) {
                // The release methods declare no checked exceptions, so a failing close is
                // rethrown as UncheckedIOException.
                throw new UncheckedIOException(e);
            }
        }
    }
}

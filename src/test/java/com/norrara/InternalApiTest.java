/*
 * Exercises the NorraraInternal API: initialization over a caller-supplied store, certificate
 * signing and key handling, and messaging addressed by public key, including work queues. Most
 * parties are enrolled and unlocked by the local enrolled helper in subfolders of one temporary
 * folder. keyOf obtains a party's public key from the leaf of that party's own certificate chain.
 */
package com.norrara;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.norrara.crypto.internal.InvalidCredentialException;
import com.norrara.crypto.internal.Permission;
import com.norrara.crypto.internal.PublicKey;
import com.norrara.dar.internal.NorraraStore;
import com.norrara.management.DistinguishedName;
import com.norrara.management.InvalidManagementStateException;
import com.norrara.management.ManagementService.ManagementState;
import com.norrara.messaging.SecureMessageService.MessageData;
import com.norrara.messaging.SecureMessageService.SubscriptionState;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class InternalApiTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** A NorraraStore over a map. */
    private static final class MapStore implements NorraraStore {
        /**
         * Holds written bytes by key; readFromStore returns null for a key never written, as
         * HashMap.get does.
         */
        final Map<String, byte[]> data = new HashMap<>();
        /**
         * Set by initialize so the test can check that the engine initializes the store it was
         * given.
         */
        boolean initialized;

        public void initialize() { initialized = true; }
        public void writeToStore(String key, byte[] bytes) { data.put(key, bytes); }
        public byte[] readFromStore(String key) { return data.get(key); }
        public void sanitize() { data.clear(); }
    }

    private NorraraInternal enrolled(String name) throws Exception {
        NorraraInternal norrara = NorraraInternalFactory.constructNorraraInternal(null);
        norrara.initialize(new File(folder.getRoot(), name).getPath());
        norrara.generateSmCsr(new DistinguishedName(name), Engines.CREDENTIAL);
        norrara.unlock(Engines.CREDENTIAL);
        return norrara;
    }

    /**
     * The holder parses the owner's leaf certificate, so holder and owner can be the same engine
     * or two different ones.
     */
    private static PublicKey keyOf(NorraraInternal holder, NorraraInternal owner) throws Exception {
        return holder.getPublicKey(owner.getLeafCertificate(owner.getMyCertificateChain()));
    }

    @Test
    public void storeBackedInitialize() throws Exception {
        MapStore store = new MapStore();
        List<String> hosts = List.of("host");
        List<Short> ports = List.of((short) 443);
        NorraraInternal first = NorraraInternalFactory.constructNorraraInternal(null);
        assertEquals(ManagementState.INITIALIZED, first.initialize(store, hosts, ports, false));
        assertTrue(store.initialized);
        first.generateSmCsr(new DistinguishedName("carol1"), Engines.CREDENTIAL);
        first.setUserCredential("changed");
        // Enrolment and the credential change must have written data into the store.
        assertFalse(store.data.isEmpty());
        try {
            // A second initialize on an already initialized engine throws IllegalStateException.
            first.initialize(store, hosts, ports, false);
            fail();
        } catch (IllegalStateException expected) {
        }

        // A fresh engine over the same store sees the changed credential: the original is rejected
        // and "changed" unlocks, so the credential state lives in the store, not in the first
        // engine.
        NorraraInternal second = NorraraInternalFactory.constructNorraraInternal(null);
        second.initialize(store, hosts, ports, false);
        try {
            second.unlock(Engines.CREDENTIAL);
            fail();
        } catch (InvalidCredentialException expected) {
        }
        second.unlock("changed");
        assertTrue(second.isUnlocked());
    }

    @Test
    public void certificatesAndKeys() throws Exception {
        NorraraInternal alice = enrolled("alice2");
        NorraraInternal bob = enrolled("bob2");
        PublicKey aliceKey = keyOf(alice, alice);
        bob.synchronizeContacts();
        // The fingerprint bob got for alice through contact sync equals the one alice computes
        // from her own key.
        assertArrayEquals(bob.getContactByName("alice2").getFingerprint(), alice.getFingerprint(aliceKey));

        // Carol is initialized and enrolled but never unlocked; only her request is needed here.
        NorraraInternal carol = NorraraInternalFactory.constructNorraraInternal(null);
        carol.initialize(new File(folder.getRoot(), "carol2").getPath());
        byte[] csr = carol.generateSmCsr(new DistinguishedName("carol2"), Engines.CREDENTIAL).getEncodedCsr()
                .getBytes(StandardCharsets.UTF_8);
        // The 77L argument appears in the certificate as serial=77, as the assertion below checks.
        byte[] cert = alice.signCertificateRequest(csr, 30, 77L,
                List.of(new Permission(Permission.SecurityAction.LICENSE_SIGNATURE, true, false)), 1000L);
        String text = new String(cert, StandardCharsets.UTF_8);
        // The certificate is UTF-8 text with one key=value line per field, such as
        // subject=CN=carol2 and issuer=CN=alice2.
        assertTrue(text, text.contains("subject=CN=carol2\n") && text.contains("issuer=CN=alice2\n")
                && text.contains("serial=77\n") && text.contains("LICENSE_SIGNATURE"));
        // The key read back from the signed certificate has the same fingerprint as carol's own
        // key, so the certificate binds the key from her request.
        assertArrayEquals(carol.getFingerprint(keyOf(carol, carol)), alice.getFingerprint(alice.getPublicKey(cert)));

        byte[] secret = {1, 2, 3, 4, 5};
        // Bob applying the call with alice's key gives bytes that differ from the secret, and
        // alice applying it with bob's key restores the secret exactly.
        byte[] wrapped = bob.keyUnwrapAsymmetricToBytes(secret, keyOf(bob, alice));
        assertFalse(Arrays.equals(secret, wrapped));
        assertArrayEquals(secret, alice.keyUnwrapAsymmetricToBytes(wrapped, keyOf(alice, bob)));
        try {
            // A fresh engine that was never initialized has no chain and throws
            // InvalidManagementStateException.
            NorraraInternalFactory.constructNorraraInternal(null).getMyCertificateChain();
            fail();
        } catch (InvalidManagementStateException expected) {
        }
    }

    @Test
    public void internalMessagingAndWorkQueues() throws Exception {
        NorraraInternal alice = enrolled("alice3");
        NorraraInternal bob = enrolled("bob3");
        bob.subscribe();
        PublicKey bobKey = keyOf(alice, bob);
        alice.sendMessage("hi".getBytes(), "note", bobKey, 60, 0, false, false);
        List<MessageData> notes = bob.getMessages("note");
        assertEquals("alice3", notes.get(0).sender.getName());
        assertArrayEquals("hi".getBytes(), notes.get(0).message);

        bob.subscribeForWorkQueue("jobs");
        assertEquals(SubscriptionState.SUBSCRIBED_AUTHENTICATED, bob.getWorkSubscriptionState("jobs"));
        // The recipient list holds only bob's key; bob is subscribed to the jobs queue, so he
        // receives the request as type "work".
        alice.sendWorkRequest("w1".getBytes(), "work", "jobs", List.of(bobKey), 60, 0, false, true);
        assertArrayEquals("w1".getBytes(), bob.getMessages("work").get(0).message);
        bob.unsubscribeFromWorkQueue("jobs");
        assertEquals(SubscriptionState.UNSUBSCRIBED, bob.getWorkSubscriptionState("jobs"));
        // After bob leaves the queue, a request with a null recipient list reaches him no more.
        alice.sendWorkRequest("w2".getBytes(), "work", "jobs", null, 60, 0, false, true);
        assertTrue(bob.getMessages("work").isEmpty());

        // A PublicKey implemented outside the engine is rejected with IllegalArgumentException by
        // both work requests and direct messages.
        PublicKey foreign = new PublicKey() {};
        try {
            alice.sendWorkRequest("w3".getBytes(), "work", "jobs", List.of(foreign), 60, 0, false, true);
            fail();
        } catch (IllegalArgumentException expected) {
        }
        try {
            alice.sendMessage("x".getBytes(), "note", foreign, 60, 0, false, false);
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }
}

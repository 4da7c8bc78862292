/*
 * Checks contact synchronization, signature checks and messaging between engines that
 * Engines.enrolled sets up in separate subfolders of one temporary folder. Engines enrolled under
 * the same root become visible to each other only after synchronizeContacts, so each test enrols
 * every party first and synchronizes before looking contacts up by name.
 */
package com.norrara;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.norrara.contacts.Contact;
import com.norrara.contacts.ContactListUpdateCallbackFactory;
import com.norrara.contacts.NoSuchContactException;
import com.norrara.impl.TypeConverters;
import com.norrara.messaging.SecureMessageService.MessageData;
import com.norrara.messaging.SecureMessageService.SubscriptionState;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ContactsMessagingTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Builds a contact with an empty, not null, fingerprint, so the engine has to resolve it by
     * name alone; the name decides whether the lookup succeeds or throws NoSuchContactException.
     */
    private static Contact contact(String name) {
        Contact contact = new Contact();
        contact.setName(name);
        contact.setFingerprint(new byte[0]);
        return contact;
    }

    @Test
    public void contacts() throws Exception {
        Norrara alice = Engines.enrolled(folder.getRoot(), "alice1");
        Engines.enrolled(folder.getRoot(), "bob1");
        alice.synchronizeContacts();
        Contact bob = alice.getContactByName("bob1");
        // A synchronized contact carries a real fingerprint, unlike the empty one the helper above
        // builds.
        assertTrue(bob.getFingerprint().length > 0);
        assertTrue(alice.getAllContacts().stream()
                .anyMatch(c -> c.getName().equals("bob1") && Arrays.equals(c.getFingerprint(), bob.getFingerprint())));
        assertThrows(NoSuchContactException.class, () -> alice.getContactByName("nobody1"));
        assertThrows(NoSuchContactException.class, () -> alice.getContactByAlias("nobody1"));

        AtomicInteger updates = new AtomicInteger();
        // The listener is registered before carol enrols, so the count covers only the change
        // carol causes.
        alice.addContactListUpdateListener(ContactListUpdateCallbackFactory.construct(updates::incrementAndGet, alice));
        Engines.enrolled(folder.getRoot(), "carol1");
        alice.synchronizeContacts();
        alice.synchronizeContacts();
        // Two synchronizations after one new enrolment give exactly one callback: the second sync
        // finds nothing new and must not notify.
        assertEquals(1, updates.get());
        assertEquals("carol1", alice.getContactByName("carol1").getName());
    }

    @Test
    public void signatures() throws Exception {
        Norrara alice = Engines.enrolled(folder.getRoot(), "alice2");
        Norrara bob = Engines.enrolled(folder.getRoot(), "bob2");
        bob.synchronizeContacts();
        Contact aliceContact = bob.getContactByName("alice2");
        byte[] data = {1, 2, 3};
        byte[] signature = alice.makeSignature(data);
        long timestamp = System.currentTimeMillis();
        assertTrue(bob.validateSignature(TypeConverters.convertToNorraraContact(aliceContact), data, signature, timestamp));
        // Changing the last byte from 3 to 4 makes validation return false rather than throw.
        assertFalse(bob.validateSignature(TypeConverters.convertToNorraraContact(aliceContact), new byte[] {1, 2, 4},
                signature, timestamp));
        // An unknown signer throws NoSuchContactException instead of returning false.
        assertThrows(NoSuchContactException.class, () -> bob.validateSignature(
                TypeConverters.convertToNorraraContact(contact("nobody2")), data, signature, timestamp));
    }

    @Test
    public void messaging() throws Exception {
        Norrara alice = Engines.enrolled(folder.getRoot(), "alice3");
        Norrara bob = Engines.enrolled(folder.getRoot(), "bob3");
        bob.subscribe();
        assertEquals(SubscriptionState.SUBSCRIBED_AUTHENTICATED, bob.getSubscriptionState());
        alice.synchronizeContacts();
        byte[] bytes = {4, 5, 6};
        String id = alice.sendMessage(bytes, "chat", alice.getContactByName("bob3"), 60, 1000, true);
        assertNotNull(id);
        // No receipt exists for the message until bob has read it.
        assertEquals(List.of(), alice.getConfirmationReceipts(List.of(id)));

        // Asking for another message type returns nothing and leaves the chat message in place, as
        // the next call still finds it.
        assertEquals(List.of(), bob.getMessages("other"));
        List<MessageData> messages = bob.getMessages("chat");
        assertEquals(1, messages.size());
        assertArrayEquals(bytes, messages.get(0).message);
        assertEquals("chat", messages.get(0).messageType);
        assertEquals("alice3", messages.get(0).sender.getName());
        // Reading consumes messages: a second read of the same type is empty.
        assertEquals(List.of(), bob.getMessages("chat"));
        // Only ids that were read come back as receipts; the unknown id "other" is dropped, so the
        // list is just [id].
        assertEquals(List.of(id), alice.getConfirmationReceipts(List.of(id, "other")));

        // A contact without a fingerprint is found by its name.
        assertNotNull(alice.sendMessage(bytes, "chat", contact("bob3"), 60, 1000, false));
        assertThrows(NoSuchContactException.class, () -> alice.sendMessage(bytes, "chat", contact("nobody3"), 60, 1000, false));
        bob.unsubscribe();
        assertEquals(SubscriptionState.UNSUBSCRIBED, bob.getSubscriptionState());
    }
}

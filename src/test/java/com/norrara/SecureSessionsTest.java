/*
 * Tests encrypted sessions between two engines enrolled in the same temporary folder. pair() makes
 * both engines ready to talk, and connect() runs the accepting side on a background thread while
 * the caller connects, handing the accepted session back through a CompletableFuture. The first
 * test checks that bytes flow both ways, that reads can be partial, that each side sees its peer,
 * and that close works. The second test checks the failures: no presence, accept, connect and read
 * timing out, and asking for a peer before connecting.
 */
package com.norrara;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.norrara.contacts.Contact;
import com.norrara.sessions.InvalidSessionState;
import com.norrara.sessions.PresenceRequiredException;
import com.norrara.sessions.SecureSession;
import com.norrara.sessions.SecureSession.TransportType;
import com.norrara.sessions.SessionTimeoutException;
import java.util.concurrent.CompletableFuture;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SecureSessionsTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** Engines name1 and name2 (in that order), enrolled, with presence, and synchronized. */
    private Norrara[] pair(String name1, String name2) throws Exception {
        // Each engine must call enablePresence before it can construct sessions; sessionErrors
        // expects PresenceRequiredException without it.
        Norrara[] engines = {Engines.enrolled(folder.getRoot(), name1), Engines.enrolled(folder.getRoot(), name2)};
        for (Norrara engine : engines) {
            engine.enablePresence();
            engine.synchronizeContacts();
        }
        return engines;
    }

    /** Sessions of from and to, connected while to accepts in another thread. */
    private static SecureSession[] connect(Norrara from, Norrara to, Contact toContact) throws Exception {
        CompletableFuture<SecureSession> accepted = new CompletableFuture<>();
        // accept(2) blocks while it waits, so it runs on its own thread and the connect below can
        // proceed at the same time.
        new Thread(() -> {
            try {
                accepted.complete(to.accept(2));
            } catch (Exception e) {
                // The exception is passed into the future, so accepted.get() rethrows it wrapped
                // in an ExecutionException.
                accepted.completeExceptionally(e);
            }
        }).start();
        SecureSession session = from.constructSecureSession();
        session.connect(toContact, TransportType.LOSSLESS, 2);
        return new SecureSession[] {session, accepted.get()};
    }

    @Test
    public void sessionCarriesBytesBothWays() throws Exception {
        Norrara[] engines = pair("alice1", "bob1");
        // engines[0] finds bob1 among its own contacts, which synchronizeContacts filled in.
        SecureSession[] sessions = connect(engines[0], engines[1], engines[0].getContactByName("bob1"));
        SecureSession alice = sessions[0];
        SecureSession bob = sessions[1];
        assertTrue(alice.isConnected() && bob.isConnected());

        alice.write("hello".getBytes(UTF_8));
        assertEquals(5, bob.available());
        // Five bytes are waiting, and read(3, 1) returns only the first three, "hel".
        assertArrayEquals("hel".getBytes(UTF_8), bob.read(3, 1));
        // Asking for 100 bytes returns just the two that remain, "lo", so read returns no more
        // than is available.
        assertArrayEquals("lo".getBytes(UTF_8), bob.read(100, 1));
        assertEquals("alice1", bob.getPeer().getName());
        bob.write("hi".getBytes(UTF_8));
        assertArrayEquals("hi".getBytes(UTF_8), alice.read(100, 1));

        alice.close();
        bob.close();
        assertFalse(alice.isConnected() || bob.isConnected());
        engines[0].releaseSecureSession(alice);
        engines[1].releaseSecureSession(bob);
    }

    @Test
    public void sessionErrors() throws Exception {
        Norrara loner = Engines.enrolled(folder.getRoot(), "loner2");
        assertThrows(PresenceRequiredException.class, loner::constructSecureSession);
        Norrara[] engines = pair("alice2", "bob2");
        Contact bob = engines[0].getContactByName("bob2");
        // No one is connecting, so accept(1) returns null instead of throwing.
        assertNull(engines[1].accept(1));

        SecureSession session = engines[0].constructSecureSession();
        // A session that has not connected has no peer yet.
        assertThrows(InvalidSessionState.class, session::getPeer);
        // Nobody is accepting, so connect gives up after its time argument of 1.
        assertThrows(SessionTimeoutException.class, () -> session.connect(bob, TransportType.LOSSLESS, 1));
        engines[0].releaseSecureSession(session);

        SecureSession[] sessions = connect(engines[0], engines[1], bob);
        // Nothing was written, so bob's read times out.
        assertThrows(SessionTimeoutException.class, () -> sessions[1].read(10, 1));
    }
}

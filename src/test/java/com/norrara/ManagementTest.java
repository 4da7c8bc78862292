/*
 * Tests the engine lifecycle: state changes from initialize to teardown, enrolment through
 * generateSmCsr and the format of the request it returns, credential checks, locking and resets,
 * and presence that needs an unlocked engine. Persistence is tested by building a second engine
 * over the same directory and checking it accepts the stored credential or yields the same
 * signature.
 */
package com.norrara;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.norrara.crypto.internal.InvalidCredentialException;
import com.norrara.management.CertificationSigningRequest;
import com.norrara.management.DistinguishedName;
import com.norrara.management.InvalidManagementStateException;
import com.norrara.management.ManagementService.ManagementState;
import com.norrara.management.PasswordCallbackFactory;
import com.norrara.management.UnlockRequiredException;
import com.norrara.management.internal.XmlEntityUtil;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ManagementTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void lifecycle() throws Exception {
        String dir = new File(folder.getRoot(), "alice").getPath();
        Norrara norrara = NorraraFactory.constructNorrara(null);
        // Unlock before initialize fails with InvalidManagementStateException, and so does a
        // second initialize below.
        assertThrows(InvalidManagementStateException.class, () -> norrara.unlock(Engines.CREDENTIAL));
        assertEquals(ManagementState.INITIALIZED, norrara.initialize(dir));
        assertEquals(ManagementState.INITIALIZED, norrara.getState());
        assertThrows(InvalidManagementStateException.class, () -> norrara.initialize(dir));
        norrara.generateSmCsr(new DistinguishedName("alice"), Engines.CREDENTIAL);
        // Signing works straight after enrolment, without a separate unlock.
        byte[] signature = norrara.makeSignature(new byte[] {1, 2, 3});
        norrara.teardown();
        assertEquals(ManagementState.UNINITIALIZED, norrara.getState());

        // A new engine over the same directory, through the overload taking hosts and ports,
        // unlocks with the original credential and signs {1, 2, 3} to the same bytes, so the key
        // survives teardown and signing is deterministic.
        Norrara again = NorraraFactory.constructNorrara(null);
        assertEquals(ManagementState.INITIALIZED, again.initialize(dir, List.of("localhost"), List.of((short) 443), false));
        again.unlock(Engines.CREDENTIAL);
        assertArrayEquals(signature, again.makeSignature(new byte[] {1, 2, 3}));
    }

    @Test
    public void enrolment() throws Exception {
        Norrara norrara = NorraraFactory.constructNorrara(null);
        norrara.initialize(folder.getRoot().getPath());
        DistinguishedName dn = new DistinguishedName("carol");
        dn.setCountryName("NZ");
        dn.setOrganizationName("Norrara");
        // An empty credential is refused before any request is built.
        assertThrows(InvalidCredentialException.class, () -> norrara.generateSmCsr(dn, ""));

        long before = System.currentTimeMillis();
        CertificationSigningRequest csr = norrara.generateSmCsr(dn, Engines.CREDENTIAL);
        // The encoded request is the DN attributes in the order CN, C, O, joined by commas, then
        // ";key=" and lowercase hex, e.g. "CN=carol,C=NZ,O=Norrara;key=…".
        assertTrue(csr.getEncodedCsr(), csr.getEncodedCsr().matches("CN=carol,C=NZ,O=Norrara;key=[0-9a-f]+"));
        // The timestamp is wall-clock milliseconds taken during the call.
        assertTrue(csr.getTimestamp() >= before && csr.getTimestamp() <= System.currentTimeMillis());
        assertTrue(XmlEntityUtil.serializeToString(csr).contains("<certificationRequest timestamp=\"" + csr.getTimestamp()));
        CertificationSigningRequest named = norrara.generateSmCsr(new DistinguishedName("zoë"), Engines.CREDENTIAL);
        // A non-ASCII name such as zoë is kept as UTF-8 in the serialized bytes.
        assertTrue(new String(XmlEntityUtil.serializeToBytes(named), StandardCharsets.UTF_8).contains("<csr>CN=zoë;"));
        // A request with no content cannot be serialized and throws IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> XmlEntityUtil.serializeToBytes(new CertificationSigningRequest()));

        // The overload taking addresses still yields the same DN prefix before the key.
        CertificationSigningRequest deprecated = norrara.generateSmCsr(dn, Engines.CREDENTIAL,
                List.of(new Address("carol@example.com", "email")));
        assertTrue(deprecated.getEncodedCsr().startsWith("CN=carol,C=NZ,O=Norrara;key="));
    }

    @Test
    public void credentialsAndPasswordReset() throws Exception {
        Norrara norrara = NorraraFactory.constructNorrara(null);
        norrara.initialize(folder.getRoot().getPath());
        norrara.generateSmCsr(new DistinguishedName("dave"), Engines.CREDENTIAL);
        // A wrong credential leaves the engine locked.
        assertThrows(InvalidCredentialException.class, () -> norrara.unlock("wrong"));
        assertFalse(norrara.isUnlocked());
        norrara.unlock(Engines.CREDENTIAL);
        assertTrue(norrara.isUnlocked());
        norrara.lock();
        assertFalse(norrara.isUnlocked());
        // changeCredential works on a locked engine and checks the old credential; a wrong one
        // throws InvalidCredentialException.
        assertThrows(InvalidCredentialException.class, () -> norrara.changeCredential("wrong", "new"));
        norrara.changeCredential(Engines.CREDENTIAL, "changed");
        norrara.unlock("changed");

        AtomicBoolean heard = new AtomicBoolean();
        norrara.addPasswordResetListener(PasswordCallbackFactory.construct(() -> heard.set(true), norrara));
        norrara.setUserCredential("reset");
        // The listener has already run when setUserCredential returns.
        assertTrue(heard.get());
        norrara.lock();
        norrara.unlock("reset");
    }

    @Test
    public void presenceAndData() throws Exception {
        String dir = folder.getRoot().getPath();
        Norrara norrara = NorraraFactory.constructNorrara(null);
        norrara.initialize(dir);
        norrara.generateSmCsr(new DistinguishedName("erin"), Engines.CREDENTIAL);
        // Presence needs an unlocked engine and throws UnlockRequiredException otherwise.
        assertThrows(UnlockRequiredException.class, norrara::enablePresence);
        norrara.unlock(Engines.CREDENTIAL);
        norrara.enablePresence();
        norrara.disablePresence();

        // After setUserCredential and updateNorraraData, a new engine over the same directory
        // unlocks with the new credential.
        norrara.setUserCredential("stored");
        norrara.updateNorraraData();
        Norrara restored = NorraraFactory.constructNorrara(null);
        restored.initialize(dir);
        restored.unlock("stored");
        assertTrue(restored.isUnlocked());
    }
}

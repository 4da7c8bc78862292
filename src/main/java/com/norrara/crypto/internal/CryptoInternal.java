/*
 * Low-level certificate operations: parsing a certificate into a PublicKey, fingerprinting it,
 * reading this node's chain, signing CSRs with validity, serial, permissions and timestamp,
 * extracting a leaf, and unwrapping keys from a sender.
 */
package com.norrara.crypto.internal;

import com.norrara.management.InvalidManagementStateException;

import java.util.List;

public interface CryptoInternal {

    public PublicKey getPublicKey(byte[] certificate) throws InvalidManagementStateException;
    public byte[] getFingerprint(PublicKey publicKey) throws  InvalidManagementStateException;
    public byte[] getMyCertificateChain() throws InvalidManagementStateException;
    public byte[] signCertificateRequest(byte[] encodedCsr, int validityDays, long serialNumber, List<Permission> permissions, long timestamp) throws  InvalidManagementStateException;
    /**
     * Unlike the other methods, this one declares no InvalidManagementStateException.
     */
    public byte[] getLeafCertificate(byte[] certificateChain);
    public byte[] keyUnwrapAsymmetricToBytes(byte[] wrappedKey, PublicKey senderKey) throws InvalidManagementStateException;
}

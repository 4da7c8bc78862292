package com.norrara.contacts;

/**
 * A Norrara contact: the contact's name and the fingerprint of the contact's public key.
 */
public class Contact {

    private String name;
    /**
     * Null until setFingerprint is called.
     */
    private byte[] fingerprint;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the stored array itself, so changes by the caller change this contact.
     */
    public byte[] getFingerprint() {
        return fingerprint;
    }

    public void setFingerprint(byte[] fingerprint) {
        this.fingerprint = fingerprint;
    }
}

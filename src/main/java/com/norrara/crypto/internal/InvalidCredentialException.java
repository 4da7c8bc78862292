/*
 * Checked exception that carries a message only and has no cause.
 */
package com.norrara.crypto.internal;

public class InvalidCredentialException extends Exception {
    private static final long serialVersionUID = 3006719206659551107L;

    public InvalidCredentialException(String msg){
        super(msg);
    }
}

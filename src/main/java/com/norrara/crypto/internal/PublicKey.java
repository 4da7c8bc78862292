package com.norrara.crypto.internal;

/**
 * Marker type for public keys handled at the lowest layer. It allows type
 * checking, while implementations give access to the underlying native key
 * object.
 */
public interface PublicKey {}

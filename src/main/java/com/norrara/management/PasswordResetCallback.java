/*
 * Marker interface with no methods, returned by PasswordCallbackFactory.construct.
 */
package com.norrara.management;

public interface PasswordResetCallback {
}

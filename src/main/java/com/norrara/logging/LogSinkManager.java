/*
 * Marker interface with no methods, returned by LogSinkFactory.
 */
package com.norrara.logging;

public interface LogSinkManager {
}

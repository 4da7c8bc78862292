package com.norrara.management.internal;

/**
 * Marker interface for objects serialized by {@link XmlEntityUtil}.
 */
public interface XmlSerializable {

}

/*
 * Entry listed by PersistentStore.getObjects and known to callers by its name.
 */
package com.norrara.dar;

public interface PersistedObject {
    public String getName();
}

package com.norrara.dar.impl;

import com.norrara.dar.PersistedObject;
import com.norrara.lib.bindings.PersistedObjectInterface;

/**
 * An implementation of the PersistedObject interface that is handed back up from JNI boundary.
 *
 */
public class PersistedObjectInterfaceWrapper implements PersistedObject {
    /** The java JNI PersistedObjectInterface that is wrapped up by this class. */
    private final PersistedObjectInterface object;
    
    /**
     * Gets the JNI PersistedObjectInterface that's contained by this wrapper
     * 
     * @return The PersistedObjectInterface that's being wrapped by this class.
     */
    public PersistedObjectInterface getObject() {
        // May be null, since the constructor does not check its argument.
        return object;
    }
    
    /**
     * Constructs a new wrapper that wraps the supplied PersistedObjectInterface
     * 
     * @param object the PersistedObjectInterface to wrap.
     */
    public PersistedObjectInterfaceWrapper(PersistedObjectInterface object) {
        // No null check: a null object only fails later, when getName is called.
        this.object = object;
    }
    
    /**
     * Gets the name of the underlying supplied persisted object.
     */
    @Override
    public String getName() {
        // Delegates each call to the native object; nothing is cached.
        return object.GetName();
    }
}

package com.norrara.dar.impl;

import com.norrara.dar.PersistedObject;
import com.norrara.lib.bindings.PersistedObjectInterface;

/**
 * A class that wraps a client PersistedObject so it can be handed across the JNI boundary.
 *
 */
public class PersistedObjectWrapper extends PersistedObjectInterface {
    /** The client's persisted object that is wrapped by this class. */
    private final PersistedObject clientObject;
    
    /**
     * Gets the PersistedObject wrapped by this wrapper
     * @return the PersistedObject backing this wrapper
     */
    public PersistedObject getClientObject() {
        // Returns the same client instance passed to the constructor.
        return clientObject;
    }
    
    /**
     * Constructs a new PersistedObjectWrapper with the supplied client object.
     * 
     * @param clientObject PersistedObject to wrap in a jni-friendly object
     */
    public PersistedObjectWrapper(PersistedObject clientObject) {
        // No null check: a null client object only fails when GetName is called.
        this.clientObject = clientObject;
    }
    
    /**
     * Gets the name of the wrapped persisted object
     */
    @Override
    public String GetName() {
        // Called from the native side; exceptions from the client getName are not caught here.
        return clientObject.getName();
    }
}

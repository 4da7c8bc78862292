package com.norrara.dar.impl;

import com.google.common.base.Preconditions;
import com.norrara.dar.internal.NorraraStore;
import com.norrara.impl.TypeConverters;
import com.norrara.lib.bindings.ByteVector;
import com.norrara.lib.bindings.NorraraStoreInterface;

/**
 * An implementation of the NorraraStoreInterface where the store is delegated to by the supplied
 * internal NorraraStore.
 *
 */
public class NorraraStoreWrapper extends NorraraStoreInterface {

    /** Underlying NorraraStore that is delegated to */
    private final NorraraStore store;
    
    /**
     * Constructs a new instance of NorraraStoreWrapper that delegates store/retrieve operations to the
     * supplied norraraStoreToWrap.
     * 
     * @param norraraStoreToWrap NorraraStore to which storage operations are delegated.
     */
    public NorraraStoreWrapper(NorraraStore norraraStoreToWrap) {
        Preconditions.checkNotNull(norraraStoreToWrap);
        this.store = norraraStoreToWrap;
    }
    
    @Override
    public void Initialize() {
        this.store.initialize();
    }

    @Override
    public void WriteToStore(String key, ByteVector data) {
        // The byte vector is converted to a Java byte array before being handed to the store.
        this.store.writeToStore(key, TypeConverters.convertFromByteVector(data));
    }

    @Override
    public void ReadFromStore(String key, ByteVector outputBuffer) {
        byte[] data = this.store.readFromStore(key);
        // A null or empty result leaves outputBuffer untouched, so the native caller sees whatever
        // it held before.
        if (data != null && data.length > 0) {
            outputBuffer.FromByteArray(data.length, data);
        }
    }
    
    @Override
    public void Sanitize() {
        this.store.sanitize();
    }

}

/*
 * Wraps a native public-key handle so that it can travel through the PublicKey marker type; the
 * getter returns that handle for native calls.
 */
package com.norrara.crypto.impl;

import com.norrara.crypto.internal.PublicKey;
import com.norrara.lib.bindings.NorraraPublicKeyInterface;

public class PublicKeyImpl implements PublicKey {
    private final NorraraPublicKeyInterface jniPublicKey;

    public PublicKeyImpl(NorraraPublicKeyInterface jniPublicKey){
        this.jniPublicKey = jniPublicKey;
    }

    public NorraraPublicKeyInterface getJniPublicKey(){
        return jniPublicKey;
    }
}

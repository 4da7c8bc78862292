/*
 * Builds a NorraraInternal in the same way as the public factory. It unwraps the optional log sink
 * manager into its native sink manager, builds the native internal proxy around it, and wraps that
 * proxy together with the Java manager.
 */
package com.norrara;

import com.google.common.base.Preconditions;
import com.norrara.impl.NorraraInternalImpl;
import com.norrara.lib.bindings.LogSinkManagerInterface;
import com.norrara.lib.bindings.NorraraInternalProxy;
import com.norrara.logging.LogSinkManager;
import com.norrara.logging.impl.LogSinkManagerImpl;

/**
 * Same wiring as NorraraFactory, but builds the internal proxy and implementation.
 */
public class NorraraInternalFactory {

    public static NorraraInternal constructNorraraInternal(LogSinkManager logSinkManager){
        // A non-null manager must be a LogSinkManagerImpl, since the next line casts it to reach
        // the native sink; any other type throws IllegalArgumentException, and null yields a null
        // native sink.
        Preconditions.checkArgument(logSinkManager == null || logSinkManager instanceof LogSinkManagerImpl);
        LogSinkManagerInterface jniSinkManager = logSinkManager != null ? ((LogSinkManagerImpl)logSinkManager).getJniSinkManager() : null;
        NorraraInternalProxy internalProxy = NorraraInternalProxy.Construct(jniSinkManager);
        return new NorraraInternalImpl(internalProxy, logSinkManager);
    }

    private NorraraInternalFactory(){
        //Private constructor to prevent constructing this factory
    }

}

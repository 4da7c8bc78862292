package com.norrara;

import com.google.common.base.Preconditions;
import com.norrara.impl.NorraraImpl;
import com.norrara.lib.bindings.LogSinkManagerInterface;
import com.norrara.lib.bindings.NorraraProxy;
import com.norrara.logging.LogSinkManager;
import com.norrara.logging.impl.LogSinkManagerImpl;

/**
 * Static-only entry point; construction goes through constructNorrara.
 */
public class NorraraFactory {

    /**
     * Construct a new Norrara instance.
     * 
     * @param logSinkManager
     *            The custom log manager if used, or null if logging is not used
     *            or built in facilities are used.
     * @return A Norrara instance.
     */
    public static Norrara constructNorrara(LogSinkManager logSinkManager) {
        // Only the bundled LogSinkManagerImpl can be unwrapped to its native sink manager, so any
        // other implementation fails here with IllegalArgumentException.
        Preconditions.checkArgument(logSinkManager == null || logSinkManager instanceof LogSinkManagerImpl);
        // A null manager passes null to the native proxy.
        LogSinkManagerInterface jniSinkManager = logSinkManager != null ? ((LogSinkManagerImpl) logSinkManager)
                .getJniSinkManager() : null;
        NorraraProxy proxy = NorraraProxy.Construct(jniSinkManager);
        return new NorraraImpl(proxy, logSinkManager);
    }

    private NorraraFactory() {
        // Private constructor to prevent constructing NorraraFactory
    }

}

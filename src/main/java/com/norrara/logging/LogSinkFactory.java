/*
 * Builds LogSinkManager objects over native sinks. Each static method creates a new bindings-level
 * LogSinkFactory, asks it for a console, file or custom sink, and wraps the returned
 * LogSinkManagerInterface in a LogSinkManagerImpl. The private constructor means the class is only
 * used through its static methods.
 */
package com.norrara.logging;

import com.google.common.base.Preconditions;
import com.norrara.lib.bindings.LogSinkManagerInterface;
import com.norrara.logging.impl.LogSinkManagerImpl;
import com.norrara.logging.impl.LogSinkWrapper;

import java.io.IOException;

/**
 * Used to construct new Norrara log sinks.
 */
public class LogSinkFactory {

	private LogSinkFactory() {
		// Do nothing.
	}

	public static LogSinkManager constructConsoleSinkManager() {
		com.norrara.lib.bindings.LogSinkFactory jniLogSinkFactory = new com.norrara.lib.bindings.LogSinkFactory();
		LogSinkManagerInterface consoleSinkManager = jniLogSinkFactory.CreateConsoleSink();
		return new LogSinkManagerImpl(consoleSinkManager, null);
	}

	/**
	 * baseName is passed to the native file sink unchanged.
	 */
	public static LogSinkManager constructFileSinkManager(String baseName) throws IOException {
		com.norrara.lib.bindings.LogSinkFactory jniLogSinkFactory = new com.norrara.lib.bindings.LogSinkFactory();
		LogSinkManagerInterface fileSinkManager = jniLogSinkFactory.CreateFileSink(baseName);
		return new LogSinkManagerImpl(fileSinkManager, null);
	}

	/**
	 * A null logSink fails at the precondition check. Only this path passes a LogSinkWrapper to
	 * the manager, so the manager holds a reference to the Java callback object along with the
	 * native manager.
	 */
	public static LogSinkManager constructCustomSink(LogSink logSink) {
		Preconditions.checkNotNull(logSink);
		LogSinkWrapper sinkWrapper = new LogSinkWrapper(logSink);
		com.norrara.lib.bindings.LogSinkFactory jniLogSinkFactory = new com.norrara.lib.bindings.LogSinkFactory();
		LogSinkManagerInterface customSinkManager = jniLogSinkFactory.CreateCustomSink(sinkWrapper);
		return new LogSinkManagerImpl(customSinkManager, sinkWrapper);
	}

}

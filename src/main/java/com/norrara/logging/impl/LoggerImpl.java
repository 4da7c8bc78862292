/*
 * Adapts Logger to a native LoggerInterface. Each level method passes its message unchanged to the
 * matching capitalized method on jniLogger.
 */
package com.norrara.logging.impl;

import com.google.common.base.Preconditions;
import com.norrara.lib.bindings.LoggerInterface;
import com.norrara.logging.Logger;

public class LoggerImpl implements Logger {
	private final LoggerInterface jniLogger;

	public LoggerImpl(LoggerInterface jniLogger) {
		// A null jniLogger fails here instead of on the first log call.
		Preconditions.checkNotNull(jniLogger);
		this.jniLogger = jniLogger;
	}

	@Override
	public void error(String msg) {
		jniLogger.Error(msg);
	}

	@Override
	public void warning(String msg) {
		jniLogger.Warning(msg);
	}

	@Override
	public void debug(String msg) {
		jniLogger.Debug(msg);
	}

	@Override
	public void info(String msg) {
		jniLogger.Info(msg);
	}

	@Override
	public void trace(String msg) {
		jniLogger.Trace(msg);
	}
}

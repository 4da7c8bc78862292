package com.norrara.logging.impl;

import com.google.common.base.Preconditions;
import com.norrara.lib.bindings.LogSinkInterface;
import com.norrara.logging.LogSink;

/**
 * Wraps up a java log sink in a form that is usable by the native Norrara
 * libraries.
 */
public class LogSinkWrapper extends LogSinkInterface {
	private final LogSink logSink;

	public LogSinkWrapper(LogSink logSink) {
		Preconditions.checkNotNull(logSink);
		this.logSink = logSink;
	}

	/**
	 * Receives the actual log message from NorraraJNI. This converts the log type
	 * into a form that can be exposed and consumed by end users to perform
	 * their own logging.
	 */
	@Override
	public void Consume(NorraraLogLevel severity, String message) {
		// Null levels or messages are silently dropped, so user sinks never see null.
		if (severity != null && message != null) {
			logSink.consume(convertJniLogLevel(severity), message);
		}
	}

	private static LogSink.LogLevel convertJniLogLevel(NorraraLogLevel severity) {
		// Levels are compared by their native value rather than by enum identity.
		if (severity.swigValue() == NorraraLogLevel.NORRARA_LOG_DEBUG.swigValue()) {
			return LogSink.LogLevel.NORRARA_LOG_DEBUG;
		} else if (severity.swigValue() == NorraraLogLevel.NORRARA_LOG_ERROR.swigValue()) {
			return LogSink.LogLevel.NORRARA_LOG_ERROR;
		} else if (severity.swigValue() == NorraraLogLevel.NORRARA_LOG_INFO.swigValue()) {
			return LogSink.LogLevel.NORRARA_LOG_INFO;
		} else if (severity.swigValue() == NorraraLogLevel.NORRARA_LOG_TRACE.swigValue()) {
			return LogSink.LogLevel.NORRARA_LOG_TRACE;
		} else if (severity.swigValue() == NorraraLogLevel.NORRARA_LOG_WARNING.swigValue()) {
			return LogSink.LogLevel.NORRARA_LOG_WARNING;
		} else {
			// Any native level without a Java counterpart fails loudly rather than being dropped
			// or mislabelled.
			throw new RuntimeException("Unable to convert severity: " + severity.swigValue());
		}
	}
}

package com.norrara.logging;

/**
 * This interface provides an integration point for users to intercept and
 * consume NorraraLogs, optionally forwarding them to some other
 * service/interface.
 */
public interface LogSink {

	/**
	 * Declared from least to most severe; LogSinkWrapper maps native levels onto these by name,
	 * not by ordinal.
	 */
	public static enum LogLevel {
		NORRARA_LOG_TRACE,
		NORRARA_LOG_DEBUG,
		NORRARA_LOG_INFO,
		NORRARA_LOG_WARNING,
		NORRARA_LOG_ERROR;
	}

	/**
	 * Receives only non-null levels and messages when called through LogSinkWrapper.
	 */
	public abstract void consume(LogLevel severity, String string);

}

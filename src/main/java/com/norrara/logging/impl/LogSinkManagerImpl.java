package com.norrara.logging.impl;

import com.google.common.base.Preconditions;
import com.norrara.lib.bindings.LogSinkManagerInterface;
import com.norrara.logging.LogSinkManager;

public class LogSinkManagerImpl implements LogSinkManager {

	private final LogSinkManagerInterface jniSinkManager;
	/**
	 * Null for console and file sinks; for custom sinks it holds the Java callback so it cannot be
	 * collected while native code may still call it.
	 */
	private final LogSinkWrapper jniSinkWrapper;

	/**
	 * Constructor for a log sink manager. The sinkManager is used to hold the
	 * log sink alive and consume log messages. The sinkWrapper is optional and
	 * is used if the end user constructed Java callback is used.
	 */
	public LogSinkManagerImpl(LogSinkManagerInterface jniSinkManager, LogSinkWrapper sinkWrapper) {
		Preconditions.checkNotNull(jniSinkManager);
		this.jniSinkManager = jniSinkManager;
		this.jniSinkWrapper = sinkWrapper;
	}


	public LogSinkManagerInterface getJniSinkManager() {
		return jniSinkManager;
	}
}

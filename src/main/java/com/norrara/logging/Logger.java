package com.norrara.logging;

/**
 * Interface used to perform Norrara logging from the POJO codepath.
 */
public interface Logger {

	/**
	 * Each method forwards to the native logger at the matching severity.
	 */
	public abstract void error(String msg);

	public abstract void warning(String msg);

	public abstract void debug(String msg);

	public abstract void info(String msg);

	public abstract void trace(String msg);

}

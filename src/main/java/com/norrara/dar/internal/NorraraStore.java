package com.norrara.dar.internal;

/**
 * Storage contract handed to NorraraInternalImpl.initialize(NorraraStore, ...), which wraps it in a
 * NorraraStoreWrapper before passing it to the native proxy.
 */
public interface NorraraStore {
	/**
	 * Should check for key/settings store and create it if it does not exist
	 */
	public void initialize();
	
	/**
	 * Writes the given data to the store. The data can be replaced with new data for the given key
	 */
	public void writeToStore(String key, byte[] data);
	
	/**
	 * Read data associated with the given key
	 */
	public byte[] readFromStore(String key);
	
	/**
	 * If key/settings store exists, it should be cleaned up (deleted)
	 */
	public void sanitize();
}

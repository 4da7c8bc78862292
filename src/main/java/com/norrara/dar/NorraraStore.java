/*
 * Interface pairing path-keyed byte writes and reads with separate setup and sanitize calls.
 */
package com.norrara.dar;

public interface NorraraStore {
    void initialize();
    void writeToStore(String filePath, byte[] data);
    byte[] readFromStore(String filePath);
    void sanitize();
}

package com.norrara.sessions;

import com.norrara.contacts.Contact;
import com.norrara.contacts.NoSuchContactException;

import java.io.IOException;

public interface SecureSession {
  boolean isConnected();
  /**
   * Blocks for up to timeToConnectSecs; SessionTimeoutException is raised if no connection is made
   * in that time.
   */
  void connect(Contact peer, TransportType transportType, int timeToConnectSecs) throws InvalidSessionState, NoSuchContactException, SessionTimeoutException, IOException;
  Contact getPeer() throws InvalidSessionState;

  /**
   * Ends the session.
   */
  void close();

  /**
   * Writes the given data to the session.
   * @param dataToWrite the bytes to send
   * @throws IOException
   */
  void write(byte[] dataToWrite) throws IOException;

  /**
   * Reads up to maxToRead bytes and returns an array of the bytes that were read.
   * @param maxToRead the maximum number of bytes to read
   * @param maxTimeToRead the maximum time to wait for data
   * @return the bytes that were read
   * @throws java.io.IOException
   */
  byte[] read(int maxToRead, int maxTimeToRead) throws SessionTimeoutException, IOException;

  /**
   * Number of bytes that can be read without waiting.
   */
  long available() throws IOException;

  public enum TransportType {
    LOSSY,
    LOSSLESS
  }
}

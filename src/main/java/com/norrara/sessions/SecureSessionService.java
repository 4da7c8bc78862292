package com.norrara.sessions;

import com.norrara.management.InvalidManagementStateException;

public interface SecureSessionService  {
  /**
   * Creates a new secure session.
   * @return the new session
   */
  SecureSession constructSecureSession() throws InvalidManagementStateException, PresenceRequiredException;
  /**
   * Blocks until a peer connects or timeoutSecs elapses.
   */
  SecureSession accept(int timeoutSecs) throws InvalidManagementStateException, PresenceRequiredException;  // Will block until timeout, or session established
  SecureSession accept() throws InvalidManagementStateException, PresenceRequiredException;
  /**
   * Hands a session back to the service once the caller is finished with it.
   */
  void releaseSecureSession(SecureSession session);
}

/*
 * Checked exception with a message only, declared by SecureSession's connect and read.
 */
package com.norrara.sessions;

public class SessionTimeoutException extends Exception {

  private static final long serialVersionUID = -5382485291277899688L;
  
  public SessionTimeoutException(String msg) {
    super(msg);
  }
}

/*
 * Checked exception that carries only a caller-supplied message and no cause.
 */
package com.norrara.sessions;

public class SessionLimitExceededException extends Exception {

  private static final long serialVersionUID = -3652525202177680536L;
  
  public SessionLimitExceededException(String msg) {
    super(msg);
  }
}

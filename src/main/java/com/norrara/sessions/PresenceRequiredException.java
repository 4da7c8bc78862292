/*
 * Checked exception with a message only, declared by the session service's construct and accept
 * methods.
 */
package com.norrara.sessions;

public class PresenceRequiredException extends Exception {

  private static final long serialVersionUID = 910493979102672594L;
  
  public PresenceRequiredException(String msg) {
    super(msg);
  }

}

/*
 * Checked exception with a message only, declared by SecureSession's connect and getPeer.
 */
package com.norrara.sessions;

public class InvalidSessionState extends Exception {

  private static final long serialVersionUID = 3298468438747963552L;
  
  public InvalidSessionState(String msg) {
    super(msg);
  }
}

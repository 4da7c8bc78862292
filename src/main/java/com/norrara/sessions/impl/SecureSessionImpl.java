/*
 * Implements SecureSession by delegating each call to a native session binding held for the
 * object's whole lifetime. Contacts, transport types and byte arrays are converted to and from
 * binding types through TypeConverters. The class keeps no state of its own, so connection status
 * and peer always come from the binding.
 */
package com.norrara.sessions.impl;

import com.google.common.base.Preconditions;
import com.norrara.contacts.Contact;
import com.norrara.contacts.NoSuchContactException;
import com.norrara.impl.TypeConverters;
import com.norrara.lib.bindings.ByteVector;
import com.norrara.lib.bindings.NorraraSecureSessionInterface;
import com.norrara.sessions.InvalidSessionState;
import com.norrara.sessions.SecureSession;
import com.norrara.sessions.SessionTimeoutException;

import java.io.IOException;

public class SecureSessionImpl implements SecureSession {
  private final NorraraSecureSessionInterface jniSession;

  /**
   * A null binding is rejected at once with NullPointerException, so every later delegate call can
   * dereference it.
   */
  public SecureSessionImpl(final NorraraSecureSessionInterface jniSession) {
    Preconditions.checkNotNull(jniSession);
    this.jniSession = jniSession;
  }

  /**
   * Returns the same binding this wrapper uses, so calls made on it act on this session.
   */
  public NorraraSecureSessionInterface getJniSession() {
    return this.jniSession;
  }

  public boolean isConnected() {
    return this.jniSession.IsConnected();
  }

  /**
   * The peer and transport are converted before the native call, and timeToConnectSecs is passed
   * through unchanged.
   */
  public void connect(Contact peer, TransportType transportType, int timeToConnectSecs) throws InvalidSessionState, NoSuchContactException, SessionTimeoutException, IOException {
      this.jniSession.Connect(
              TypeConverters.convertToNorraraContact(peer),
              TypeConverters.convertToJniTransportType(transportType),
              timeToConnectSecs
              );
  }

  public Contact getPeer() throws InvalidSessionState {
    return TypeConverters.convertFromNorraraContact(this.jniSession.GetPeer());
  }

  public void close() {
    this.jniSession.Close();
  }

  public void write(byte[] dataToWrite) throws IOException {
    this.jniSession.Write(TypeConverters.convertToByteVector(dataToWrite));
  }

  public byte[] read(int maxToRead, int maxTimeToRead) throws SessionTimeoutException, IOException {
    // maxToRead both sizes the buffer and limits the read, and maxTimeToRead is passed through
    // unchanged; whatever the buffer holds after Read is converted into the returned array.
    ByteVector buffer = new ByteVector(maxToRead);
    this.jniSession.Read(buffer, maxToRead, maxTimeToRead);
    return TypeConverters.convertFromByteVector(buffer);
  }

  public long available() throws IOException {
    return this.jniSession.Available();
  }
}

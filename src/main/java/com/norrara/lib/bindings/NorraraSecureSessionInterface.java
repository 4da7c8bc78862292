/*
 * Wraps a native session that connects to a peer NorraraContact over a chosen transport and then
 * exchanges bytes through Write, Read and Available. Each method passes the stored pointer and
 * this wrapper to a JNI call. Connect converts the TransportType constant to its int value before
 * the call. There is no public constructor, so instances come only from the protected pointer
 * constructor, which sets ownership from its flag. The nested TransportType class maps between the
 * Java constants and the integers that cross to the native side.
 */
package com.norrara.lib.bindings;

public class NorraraSecureSessionInterface {
  private long swigCPtr;
  /**
   * When this is true, delete() frees the native session; when it is false, delete() only forgets
   * the pointer.
   */
  protected boolean swigCMemOwn;

  protected NorraraSecureSessionInterface(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(NorraraSecureSessionInterface obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  @SuppressWarnings("deprecation")
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        norrara_adapter_libJNI.delete_NorraraSecureSessionInterface(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean IsConnected() {
    return norrara_adapter_libJNI.NorraraSecureSessionInterface_IsConnected(swigCPtr, this);
  }

  public void Connect(NorraraContact peer, TransportType transport_type, int time_to_connect_secs) {
    // transport_type must not be null, because swigValue() is called on it here; a null peer
    // becomes pointer 0.
    norrara_adapter_libJNI.NorraraSecureSessionInterface_Connect(swigCPtr, this, NorraraContact.getCPtr(peer), peer, transport_type.swigValue(), time_to_connect_secs);
  }

  public NorraraContact GetPeer() {
    // The returned contact wrapper does not own its native object, so deleting it does not free
    // the native peer.
    return new NorraraContact(norrara_adapter_libJNI.NorraraSecureSessionInterface_GetPeer(swigCPtr, this), false);
  }

  public void Close() {
    norrara_adapter_libJNI.NorraraSecureSessionInterface_Close(swigCPtr, this);
  }

  public void Write(ByteVector data_to_write) {
    norrara_adapter_libJNI.NorraraSecureSessionInterface_Write(swigCPtr, this, ByteVector.getCPtr(data_to_write), data_to_write);
  }

  public void Read(ByteVector output_buffer_ptr, long max_to_read, int max_time_to_read) {
    // The native call fills the output vector, with max_to_read capping how much is read and
    // max_time_to_read passed as an int.
    norrara_adapter_libJNI.NorraraSecureSessionInterface_Read(swigCPtr, this, ByteVector.getCPtr(output_buffer_ptr), output_buffer_ptr, max_to_read, max_time_to_read);
  }

  public long Available() {
    return norrara_adapter_libJNI.NorraraSecureSessionInterface_Available(swigCPtr, this);
  }

  public final static class TransportType {
    public final static TransportType LOSSY = new TransportType("LOSSY");
    public final static TransportType LOSSLESS = new TransportType("LOSSLESS");

    public final int swigValue() {
      return swigValue;
    }

    public String toString() {
      return swigName;
    }

    public static TransportType swigToEnum(int swigValue) {
      // This is the fast path: if the value is a valid index and the constant at that index
      // carries that value, it is returned directly, so swigToEnum(1) gives LOSSLESS.
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      // The linear scan covers constants whose values do not match their array position; a value
      // that matches nothing, such as 5, throws IllegalArgumentException.
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      throw new IllegalArgumentException("No enum " + TransportType.class + " with value " + swigValue);
    }

    private TransportType(String swigName) {
      this.swigName = swigName;
      // The static constants are built before the swigNext initializer further down runs, so they
      // read its default 0: LOSSY gets 0 and LOSSLESS gets 1, and swigNext is then reset to 0.
      this.swigValue = swigNext++;
    }

    private TransportType(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      swigNext = swigValue+1;
    }

    private TransportType(String swigName, TransportType swigEnum) {
      this.swigName = swigName;
      this.swigValue = swigEnum.swigValue;
      swigNext = this.swigValue+1;
    }

    /**
     * This array is declared after the constants, so both are already set when it is filled, and
     * its order matches their values for the fast path.
     */
    private static TransportType[] swigValues = { LOSSY, LOSSLESS };
    private static int swigNext = 0;
    private final int swigValue;
    private final String swigName;
  }

}

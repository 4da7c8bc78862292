/*
 * Acts as a Java handle for a native network share. It changes membership and turns a caller's
 * stream into a new stream: GetEncryptStream takes an outbound stream and returns an output
 * stream, and GetDecryptStream does the same for an inbound stream. Member and delete calls go
 * straight to the native object. The stream wrappers it returns own their native objects, so each
 * one must be deleted or left to finalization.
 */
package com.norrara.lib.bindings;

public class BndryNetworkShareInterface {
  protected boolean swigCMemOwn;
  private long swigCPtr;

  protected BndryNetworkShareInterface(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(BndryNetworkShareInterface obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  @Override
  protected void finalize() {
    delete();
  }

  /**
   * The flag is cleared before freeing and the pointer is zeroed afterwards, so later calls and
   * finalization skip the native delete.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        norrara_adapter_libJNI.delete_BndryNetworkShareInterface(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Both the contact's raw pointer and the contact object are passed; a null contact sends pointer
   * 0.
   */
  public void AddMember(NorraraContact new_member) {
    norrara_adapter_libJNI.BndryNetworkShareInterface_AddMember(swigCPtr, this, NorraraContact.getCPtr(new_member), new_member);
  }

  public void RemoveMember(NorraraContact member) {
    norrara_adapter_libJNI.BndryNetworkShareInterface_RemoveMember(swigCPtr, this, NorraraContact.getCPtr(member), member);
  }

  public void DeleteShare() {
    norrara_adapter_libJNI.BndryNetworkShareInterface_DeleteShare(swigCPtr, this);
  }

  /**
   * A zero result becomes null; otherwise the new OutputStreamInterface owns its native object.
   * The ownership of the black_stream_ptr wrapper is left unchanged here.
   */
  public OutputStreamInterface GetEncryptStream(BndryOutputStreamInterface black_stream_ptr) {
    long cPtr = norrara_adapter_libJNI.BndryNetworkShareInterface_GetEncryptStream(swigCPtr, this, BndryOutputStreamInterface.getCPtr(black_stream_ptr), black_stream_ptr);
    return (cPtr == 0) ? null : new OutputStreamInterface(cPtr, true);
  }

  /**
   * This mirrors GetEncryptStream: a zero result gives null, and any other result gives an owning
   * InputStreamInterface.
   */
  public InputStreamInterface GetDecryptStream(BndryInputStreamInterface black_stream_ptr) {
    long cPtr = norrara_adapter_libJNI.BndryNetworkShareInterface_GetDecryptStream(swigCPtr, this, BndryInputStreamInterface.getCPtr(black_stream_ptr), black_stream_ptr);
    return (cPtr == 0) ? null : new InputStreamInterface(cPtr, true);
  }

}

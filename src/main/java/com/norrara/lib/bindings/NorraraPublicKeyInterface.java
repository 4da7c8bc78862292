/*
 * Holds a native public-key object as a long pointer plus a flag saying whether this proxy must
 * free it. The protected no-argument constructor creates and owns a native object and connects it,
 * so native calls to GetEncoding are routed to a Java subclass's override. delete releases the
 * native object once, only when owned, and clears the pointer.
 */
package com.norrara.lib.bindings;

/**
 * Director-enabled proxy: a Java subclass overrides GetEncoding and the native side calls back into it.
 */
public class NorraraPublicKeyInterface {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected NorraraPublicKeyInterface(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(NorraraPublicKeyInterface obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        norrara_adapter_libJNI.delete_NorraraPublicKeyInterface(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    norrara_adapter_libJNI.NorraraPublicKeyInterface_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    norrara_adapter_libJNI.NorraraPublicKeyInterface_change_ownership(this, swigCPtr, true);
  }

  public ByteVector GetEncoding() {
    // The ByteVector wrapper is built with its ownership flag false, so this proxy does not mark
    // it as the owner of the returned native buffer.
    return new ByteVector(norrara_adapter_libJNI.NorraraPublicKeyInterface_GetEncoding(swigCPtr, this), false);
  }

  protected NorraraPublicKeyInterface() {
    this(norrara_adapter_libJNI.new_NorraraPublicKeyInterface(), true);
    norrara_adapter_libJNI.NorraraPublicKeyInterface_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}

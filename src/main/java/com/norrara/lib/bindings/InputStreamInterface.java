/*
 * Exposes a native input stream to Java and lets a Java subclass supply one: the protected
 * no-argument constructor creates a native object and then registers this instance with it through
 * director_connect. Read, Close, Available and Skip each forward through the handle. The ownership
 * methods keep swigCMemOwn and the native side in step, and swigDirectorDisconnect drops ownership
 * before deleting.
 */
package com.norrara.lib.bindings;

public class InputStreamInterface {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected InputStreamInterface(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(InputStreamInterface obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        norrara_adapter_libJNI.delete_InputStreamInterface(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Ownership is cleared first, so the delete() that follows only zeroes the handle and frees
   * nothing.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    // Both the Java flag and the native side record the change; after this, delete() leaves the
    // native object alive.
    norrara_adapter_libJNI.InputStreamInterface_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    norrara_adapter_libJNI.InputStreamInterface_change_ownership(this, swigCPtr, true);
  }

  public int Read() {
    return norrara_adapter_libJNI.InputStreamInterface_Read__SWIG_0(swigCPtr, this);
  }

  public int Read(byte[] buffer_ptr) {
    return norrara_adapter_libJNI.InputStreamInterface_Read__SWIG_1(swigCPtr, this, buffer_ptr);
  }

  public void Close() {
    norrara_adapter_libJNI.InputStreamInterface_Close(swigCPtr, this);
  }

  public int Available() {
    return norrara_adapter_libJNI.InputStreamInterface_Available(swigCPtr, this);
  }

  public long Skip(long n) {
    return norrara_adapter_libJNI.InputStreamInterface_Skip(swigCPtr, this, n);
  }

  protected InputStreamInterface() {
    this(norrara_adapter_libJNI.new_InputStreamInterface(), true);
    // Must run after this(...), which sets the handle and owner flag the connect call passes on.
    norrara_adapter_libJNI.InputStreamInterface_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}

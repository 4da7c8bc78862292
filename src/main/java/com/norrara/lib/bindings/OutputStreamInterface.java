/*
 * Exposes a native output stream to Java and lets a Java subclass supply one: the protected
 * no-argument constructor creates a native object and registers this instance with it through
 * director_connect. Write, Flush and Close each forward through the handle. The ownership methods
 * keep swigCMemOwn and the native side in step, and swigDirectorDisconnect clears ownership before
 * deleting.
 */
package com.norrara.lib.bindings;

public class OutputStreamInterface {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected OutputStreamInterface(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(OutputStreamInterface obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        norrara_adapter_libJNI.delete_OutputStreamInterface(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * With ownership cleared first, delete() only zeroes the handle.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    // Both sides record the change; afterwards delete() leaves the native object alive.
    norrara_adapter_libJNI.OutputStreamInterface_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    norrara_adapter_libJNI.OutputStreamInterface_change_ownership(this, swigCPtr, true);
  }

  public void Write(short b) {
    norrara_adapter_libJNI.OutputStreamInterface_Write__SWIG_0(swigCPtr, this, b);
  }

  public void Write(byte[] buffer_ptr) {
    norrara_adapter_libJNI.OutputStreamInterface_Write__SWIG_1(swigCPtr, this, buffer_ptr);
  }

  public void Flush() {
    norrara_adapter_libJNI.OutputStreamInterface_Flush(swigCPtr, this);
  }

  public void Close() {
    norrara_adapter_libJNI.OutputStreamInterface_Close(swigCPtr, this);
  }

  protected OutputStreamInterface() {
    this(norrara_adapter_libJNI.new_OutputStreamInterface(), true);
    // Needs the handle and owner flag set by this(...) just before.
    norrara_adapter_libJNI.OutputStreamInterface_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}

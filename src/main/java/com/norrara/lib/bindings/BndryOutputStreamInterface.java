/*
 * Acts as a Java handle for a native output stream that Java code can also subclass. The protected
 * no-argument constructor creates the native object and connects it to this instance, so native
 * calls can reach Java overrides. Write, Flush and Close pass the raw pointer to the native layer
 * and report status through an IoResult. The ownership flag decides whether delete frees the
 * native object.
 */
package com.norrara.lib.bindings;

public class BndryOutputStreamInterface {
  protected boolean swigCMemOwn;
  private long swigCPtr;

  protected BndryOutputStreamInterface(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(BndryOutputStreamInterface obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Clearing the flag first and zeroing the pointer last means a second call or finalization frees
   * nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        norrara_adapter_libJNI.delete_BndryOutputStreamInterface(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Ownership is dropped before delete, so only the Java handle is cleared.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * The Java flag and the native side change together, so they never disagree about who frees the
   * object.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    norrara_adapter_libJNI.BndryOutputStreamInterface_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    norrara_adapter_libJNI.BndryOutputStreamInterface_change_ownership(this, swigCPtr, true);
  }

  /**
   * A single value travels as a short, so 200 stays 200 instead of turning into -56 as it would in
   * a Java byte.
   */
  public void Write(short b, IoResult result) {
    norrara_adapter_libJNI.BndryOutputStreamInterface_Write__SWIG_0(swigCPtr, this, b, IoResult.getCPtr(result), result);
  }

  public void Write(byte[] buffer_ptr, IoResult result) {
    norrara_adapter_libJNI.BndryOutputStreamInterface_Write__SWIG_1(swigCPtr, this, buffer_ptr, IoResult.getCPtr(result), result);
  }

  public void Flush(IoResult result) {
    norrara_adapter_libJNI.BndryOutputStreamInterface_Flush(swigCPtr, this, IoResult.getCPtr(result), result);
  }

  public void Close(IoResult result) {
    norrara_adapter_libJNI.BndryOutputStreamInterface_Close(swigCPtr, this, IoResult.getCPtr(result), result);
  }

  /**
   * The connect call needs swigCPtr, so it has to follow the this(...) call that sets it;
   * ownership starts as true.
   */
  protected BndryOutputStreamInterface() {
    this(norrara_adapter_libJNI.new_BndryOutputStreamInterface(), true);
    norrara_adapter_libJNI.BndryOutputStreamInterface_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}

/*
 * Acts as a Java handle for a native input stream that Java code can also subclass. The protected
 * no-argument constructor creates a native object and connects it to this instance, so native
 * calls can reach Java overrides. Each stream operation passes the raw pointer to the native layer
 * and reports status through an IoResult. The ownership flag decides whether delete frees the
 * native object, and the release and take methods move that duty between the Java side and the
 * native side.
 */
package com.norrara.lib.bindings;

public class BndryInputStreamInterface {
  /**
   * True while this wrapper must free the native object; it is protected so that subclasses share
   * it.
   */
  protected boolean swigCMemOwn;
  private long swigCPtr;

  protected BndryInputStreamInterface(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(BndryInputStreamInterface obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * The flag is cleared before the native delete and the pointer is zeroed afterwards, so a repeat
   * call, including the one from finalize, does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        norrara_adapter_libJNI.delete_BndryInputStreamInterface(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Ownership is dropped before delete runs, so only the Java handle is cleared and the native
   * object is left alone.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * The Java flag and the native side are updated together, so both agree on who frees the object.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    norrara_adapter_libJNI.BndryInputStreamInterface_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    norrara_adapter_libJNI.BndryInputStreamInterface_change_ownership(this, swigCPtr, true);
  }

  public int Read(IoResult io_result) {
    return norrara_adapter_libJNI.BndryInputStreamInterface_Read__SWIG_0(swigCPtr, this, IoResult.getCPtr(io_result), io_result);
  }

  public int Read(byte[] buffer_ptr, IoResult io_result) {
    return norrara_adapter_libJNI.BndryInputStreamInterface_Read__SWIG_1(swigCPtr, this, buffer_ptr, IoResult.getCPtr(io_result), io_result);
  }

  public void Close(IoResult io_result) {
    norrara_adapter_libJNI.BndryInputStreamInterface_Close(swigCPtr, this, IoResult.getCPtr(io_result), io_result);
  }

  public int Available(IoResult io_result) {
    return norrara_adapter_libJNI.BndryInputStreamInterface_Available(swigCPtr, this, IoResult.getCPtr(io_result), io_result);
  }

  public long Skip(long n, IoResult io_result) {
    return norrara_adapter_libJNI.BndryInputStreamInterface_Skip(swigCPtr, this, n, IoResult.getCPtr(io_result), io_result);
  }

  /**
   * This constructor passes true for ownership, and the connect call has to come after this(...)
   * because it needs swigCPtr to be set already.
   */
  protected BndryInputStreamInterface() {
    this(norrara_adapter_libJNI.new_BndryInputStreamInterface(), true);
    norrara_adapter_libJNI.BndryInputStreamInterface_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}

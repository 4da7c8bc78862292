/*
 * Java handle over a native input stream object, held as a raw pointer plus a flag saying whether
 * this wrapper owns it. Each stream method forwards the pointer and the wrapper itself to a native
 * entry point in norrara_adapter_libJNI. delete frees the native object at most once and is also
 * run from finalize.
 */
package com.norrara.lib.bindings;

public class AbstractFileInputStreamInterface {
  private long swigCPtr;
  /**
   * The flag is protected so that subclasses sharing it can clear it and stop this class from
   * freeing the same object a second time.
   */
  protected boolean swigCMemOwn;

  protected AbstractFileInputStreamInterface(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(AbstractFileInputStreamInterface obj) {
    // A null wrapper maps to pointer 0.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // The flag is cleared before the native delete so that a second delete or a later finalize
        // cannot free the object twice. The pointer is zeroed even when the object was not owned.
        swigCMemOwn = false;
        norrara_adapter_libJNI.delete_AbstractFileInputStreamInterface(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public int Read() {
    // Passing this alongside the pointer keeps the wrapper reachable for the duration of the call,
    // so finalize cannot free the object mid-call.
    return norrara_adapter_libJNI.AbstractFileInputStreamInterface_Read__SWIG_0(swigCPtr, this);
  }

  public int Read(ByteVector buffer_ptr) {
    return norrara_adapter_libJNI.AbstractFileInputStreamInterface_Read__SWIG_1(swigCPtr, this, ByteVector.getCPtr(buffer_ptr), buffer_ptr);
  }

  public int Read(ByteVector buffer_ptr, long offset, long length) {
    return norrara_adapter_libJNI.AbstractFileInputStreamInterface_Read__SWIG_2(swigCPtr, this, ByteVector.getCPtr(buffer_ptr), buffer_ptr, offset, length);
  }

  public int Read(byte[] buffer_ptr) {
    return norrara_adapter_libJNI.AbstractFileInputStreamInterface_Read__SWIG_3(swigCPtr, this, buffer_ptr);
  }

  public void Close() {
    norrara_adapter_libJNI.AbstractFileInputStreamInterface_Close(swigCPtr, this);
  }

  public int Available() {
    return norrara_adapter_libJNI.AbstractFileInputStreamInterface_Available(swigCPtr, this);
  }

  public long Skip(long n) {
    return norrara_adapter_libJNI.AbstractFileInputStreamInterface_Skip(swigCPtr, this, n);
  }

}

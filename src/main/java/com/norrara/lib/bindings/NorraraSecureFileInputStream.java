/*
 * Reads bytes from a native file stream that is opened either from a NorraraSecureFile wrapper or
 * from a path string. Each read, skip, close or availability query passes the native pointer and
 * this wrapper to a JNI call. The Read overloads differ only in where the bytes go: the return
 * value alone, a whole ByteVector, a slice of one, or a Java byte array. Cleanup follows the same
 * delete() pattern as the file wrapper: the native object is freed only if this wrapper owns it,
 * then the pointer is zeroed and the base class delete() is called.
 */
package com.norrara.lib.bindings;

public class NorraraSecureFileInputStream extends AbstractFileInputStreamInterface {
  private long swigCPtr;

  protected NorraraSecureFileInputStream(long cPtr, boolean cMemoryOwn) {
    super(norrara_adapter_libJNI.NorraraSecureFileInputStream_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(NorraraSecureFileInputStream obj) {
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
        norrara_adapter_libJNI.delete_NorraraSecureFileInputStream(swigCPtr);
      }
      swigCPtr = 0;
    }
    // This is reached on every call, including repeat calls after the pointer is already zero, so
    // the base class delete() always runs.
    super.delete();
  }

  public NorraraSecureFileInputStream(NorraraSecureFile file) {
    // A null file becomes pointer 0 through getCPtr before the native constructor is called.
    this(norrara_adapter_libJNI.new_NorraraSecureFileInputStream__SWIG_0(NorraraSecureFile.getCPtr(file), file), true);
  }

  public NorraraSecureFileInputStream(String path) {
    this(norrara_adapter_libJNI.new_NorraraSecureFileInputStream__SWIG_1(path), true);
  }

  public int Read() {
    return norrara_adapter_libJNI.NorraraSecureFileInputStream_Read__SWIG_0(swigCPtr, this);
  }

  public int Read(ByteVector buffer_ptr) {
    return norrara_adapter_libJNI.NorraraSecureFileInputStream_Read__SWIG_1(swigCPtr, this, ByteVector.getCPtr(buffer_ptr), buffer_ptr);
  }

  public int Read(ByteVector buffer_ptr, long offset, long length) {
    // This overload fills part of a native ByteVector; the buffer's pointer and wrapper are passed
    // together, and a null buffer becomes pointer 0.
    return norrara_adapter_libJNI.NorraraSecureFileInputStream_Read__SWIG_2(swigCPtr, this, ByteVector.getCPtr(buffer_ptr), buffer_ptr, offset, length);
  }

  public int Read(byte[] buffer_ptr) {
    // This overload takes a plain Java array, so no native ByteVector has to be built first.
    return norrara_adapter_libJNI.NorraraSecureFileInputStream_Read__SWIG_3(swigCPtr, this, buffer_ptr);
  }

  public void Close() {
    norrara_adapter_libJNI.NorraraSecureFileInputStream_Close(swigCPtr, this);
  }

  public int Available() {
    return norrara_adapter_libJNI.NorraraSecureFileInputStream_Available(swigCPtr, this);
  }

  public long Skip(long n) {
    return norrara_adapter_libJNI.NorraraSecureFileInputStream_Skip(swigCPtr, this, n);
  }

}

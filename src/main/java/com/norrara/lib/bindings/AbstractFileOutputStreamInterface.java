/*
 * Java handle over a native output stream object, with the raw pointer and ownership flag managed
 * as in the input-stream handle. Writes accept a single value, a native ByteVector, a ByteVector
 * slice by offset and length, or a Java byte array. None of these methods, nor Flush or Close,
 * return a status, so their results carry no failure report.
 */
package com.norrara.lib.bindings;

public class AbstractFileOutputStreamInterface {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected AbstractFileOutputStreamInterface(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(AbstractFileOutputStreamInterface obj) {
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
        swigCMemOwn = false;
        // Clearing the ownership flag first makes this native delete run at most once, however
        // often delete or finalize is called.
        norrara_adapter_libJNI.delete_AbstractFileOutputStreamInterface(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void Write(short b) {
    // The short is passed as is; no narrowing to a byte happens on the Java side.
    norrara_adapter_libJNI.AbstractFileOutputStreamInterface_Write__SWIG_0(swigCPtr, this, b);
  }

  public void Write(ByteVector buffer) {
    norrara_adapter_libJNI.AbstractFileOutputStreamInterface_Write__SWIG_1(swigCPtr, this, ByteVector.getCPtr(buffer), buffer);
  }

  public void Write(ByteVector buffer, long offset, long length) {
    // offset and length are passed as longs with no bounds check on the Java side.
    norrara_adapter_libJNI.AbstractFileOutputStreamInterface_Write__SWIG_2(swigCPtr, this, ByteVector.getCPtr(buffer), buffer, offset, length);
  }

  public void Write(byte[] buffer_ptr) {
    norrara_adapter_libJNI.AbstractFileOutputStreamInterface_Write__SWIG_3(swigCPtr, this, buffer_ptr);
  }

  public void Flush() {
    norrara_adapter_libJNI.AbstractFileOutputStreamInterface_Flush(swigCPtr, this);
  }

  public void Close() {
    norrara_adapter_libJNI.AbstractFileOutputStreamInterface_Close(swigCPtr, this);
  }

}

/*
 * Writes bytes to a native file stream that is opened from a NorraraSecureFile wrapper or from a
 * path, with the append flag passed to the native constructor. The Write overloads accept a single
 * value, a whole ByteVector, a slice of one, or a Java byte array; Flush and Close forward
 * straight to JNI. Each call passes the stored pointer and this wrapper. Cleanup matches the other
 * wrappers: the native object is freed only when owned, then the pointer is zeroed and the base
 * class delete() is called.
 */
package com.norrara.lib.bindings;

public class NorraraSecureFileOutputStream extends AbstractFileOutputStreamInterface {
  private long swigCPtr;

  protected NorraraSecureFileOutputStream(long cPtr, boolean cMemoryOwn) {
    super(norrara_adapter_libJNI.NorraraSecureFileOutputStream_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(NorraraSecureFileOutputStream obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  @SuppressWarnings("deprecation")
  public synchronized void delete() {
    // The zero check makes repeat calls do nothing, and clearing the ownership flag before the
    // native delete means no later path frees the object a second time.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        norrara_adapter_libJNI.delete_NorraraSecureFileOutputStream(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public NorraraSecureFileOutputStream(NorraraSecureFile file, boolean append) {
    this(norrara_adapter_libJNI.new_NorraraSecureFileOutputStream__SWIG_0(NorraraSecureFile.getCPtr(file), file, append), true);
  }

  public NorraraSecureFileOutputStream(String path, boolean append) {
    this(norrara_adapter_libJNI.new_NorraraSecureFileOutputStream__SWIG_1(path, append), true);
  }

  public void Write(short b) {
    // The single value is passed to the native call as a short, a wider type than byte.
    norrara_adapter_libJNI.NorraraSecureFileOutputStream_Write__SWIG_0(swigCPtr, this, b);
  }

  public void Write(ByteVector buffer) {
    norrara_adapter_libJNI.NorraraSecureFileOutputStream_Write__SWIG_1(swigCPtr, this, ByteVector.getCPtr(buffer), buffer);
  }

  public void Write(ByteVector buffer, long offset, long length) {
    // offset and length pick the slice of the vector to write; a null buffer becomes pointer 0
    // through getCPtr.
    norrara_adapter_libJNI.NorraraSecureFileOutputStream_Write__SWIG_2(swigCPtr, this, ByteVector.getCPtr(buffer), buffer, offset, length);
  }

  public void Write(byte[] buffer_ptr) {
    norrara_adapter_libJNI.NorraraSecureFileOutputStream_Write__SWIG_3(swigCPtr, this, buffer_ptr);
  }

  public void Flush() {
    norrara_adapter_libJNI.NorraraSecureFileOutputStream_Flush(swigCPtr, this);
  }

  public void Close() {
    norrara_adapter_libJNI.NorraraSecureFileOutputStream_Close(swigCPtr, this);
  }

}

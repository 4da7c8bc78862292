/*
 * Acts as a Java handle for a native growable vector whose element values are passed as shorts.
 * Elements move one at a time through add, get and set, or in bulk through ToByteArray and
 * FromByteArray, which take a length limit and a Java array. Vectors made through the public
 * constructors own their native storage and free it on delete or finalization.
 */
package com.norrara.lib.bindings;

public class ByteVector {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected ByteVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ByteVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  @Override
  protected void finalize() {
    delete();
  }

  /**
   * The flag is cleared before the native delete and the pointer is zeroed after it, so a repeated
   * delete or finalize is a no-op.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        norrara_adapter_libJNI.delete_ByteVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ByteVector() {
    this(norrara_adapter_libJNI.new_ByteVector__SWIG_0(), true);
  }

  public ByteVector(long n) {
    this(norrara_adapter_libJNI.new_ByteVector__SWIG_1(n), true);
  }

  /**
   * Size and capacity come back as long, while get and set take an int index.
   */
  public long size() {
    return norrara_adapter_libJNI.ByteVector_size(swigCPtr, this);
  }

  public long capacity() {
    return norrara_adapter_libJNI.ByteVector_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    norrara_adapter_libJNI.ByteVector_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return norrara_adapter_libJNI.ByteVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    norrara_adapter_libJNI.ByteVector_clear(swigCPtr, this);
  }

  /**
   * add and set carry each value as a short, so values 128 to 255 stay positive instead of
   * wrapping as a Java byte would.
   */
  public void add(short x) {
    norrara_adapter_libJNI.ByteVector_add(swigCPtr, this, x);
  }

  public short get(int i) {
    return norrara_adapter_libJNI.ByteVector_get(swigCPtr, this, i);
  }

  public void set(int i, short val) {
    norrara_adapter_libJNI.ByteVector_set(swigCPtr, this, i, val);
  }

  /**
   * max_len and the array go straight to the native call, and its int result is returned
   * unchanged.
   */
  public int ToByteArray(int max_len, byte[] buffer) {
    return norrara_adapter_libJNI.ByteVector_ToByteArray(swigCPtr, this, max_len, buffer);
  }

  /**
   * This is the reverse direction of ToByteArray, with the same max_len argument and an int result
   * passed through from native code.
   */
  public int FromByteArray(int max_len, byte[] buffer) {
    return norrara_adapter_libJNI.ByteVector_FromByteArray(swigCPtr, this, max_len, buffer);
  }

}

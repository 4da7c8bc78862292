/*
 * Acts as a native vector of ByteVector elements, with the same size, capacity, reserve and clear
 * calls as ByteVector. add and set pass an existing ByteVector by its raw pointer. get returns a
 * wrapper built with ownership false, so deleting that wrapper never frees the element.
 */
package com.norrara.lib.bindings;

public class ByteVectorVector {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected ByteVectorVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ByteVectorVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Clearing ownership before the native delete and zeroing the pointer after it make repeat calls
   * and finalization safe to run twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        norrara_adapter_libJNI.delete_ByteVectorVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ByteVectorVector() {
    this(norrara_adapter_libJNI.new_ByteVectorVector__SWIG_0(), true);
  }

  public ByteVectorVector(long n) {
    this(norrara_adapter_libJNI.new_ByteVectorVector__SWIG_1(n), true);
  }

  public long size() {
    return norrara_adapter_libJNI.ByteVectorVector_size(swigCPtr, this);
  }

  public long capacity() {
    return norrara_adapter_libJNI.ByteVectorVector_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    norrara_adapter_libJNI.ByteVectorVector_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return norrara_adapter_libJNI.ByteVectorVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    norrara_adapter_libJNI.ByteVectorVector_clear(swigCPtr, this);
  }

  /**
   * The element's raw pointer and object are both passed, and a null element sends pointer 0.
   */
  public void add(ByteVector x) {
    norrara_adapter_libJNI.ByteVectorVector_add(swigCPtr, this, ByteVector.getCPtr(x), x);
  }

  /**
   * The element wrapper is created without ownership, so its delete only clears the handle and
   * leaves the native element held through this vector.
   */
  public ByteVector get(int i) {
    return new ByteVector(norrara_adapter_libJNI.ByteVectorVector_get(swigCPtr, this, i), false);
  }

  /**
   * This replaces the element at index i with the one behind val's raw pointer; a null val sends
   * pointer 0.
   */
  public void set(int i, ByteVector val) {
    norrara_adapter_libJNI.ByteVectorVector_set(swigCPtr, this, i, ByteVector.getCPtr(val), val);
  }

}

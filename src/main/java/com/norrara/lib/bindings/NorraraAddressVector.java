/*
 * Wraps a native vector through JNI calls that all pass the handle swigCPtr. Elements go in
 * through add and set and come out through get, which builds a fresh wrapper on each call.
 */
package com.norrara.lib.bindings;

/**
 * Java handle on a native vector of NorraraAddress; ownership follows swigCMemOwn.
 */
public class NorraraAddressVector {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected NorraraAddressVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(NorraraAddressVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Frees native memory only while owned; clearing the flag first and the pointer after makes
   * repeated calls, such as finalize after an explicit delete, do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        norrara_adapter_libJNI.delete_NorraraAddressVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public NorraraAddressVector() {
    this(norrara_adapter_libJNI.new_NorraraAddressVector__SWIG_0(), true);
  }

  public NorraraAddressVector(long n) {
    this(norrara_adapter_libJNI.new_NorraraAddressVector__SWIG_1(n), true);
  }

  public long size() {
    return norrara_adapter_libJNI.NorraraAddressVector_size(swigCPtr, this);
  }

  public long capacity() {
    return norrara_adapter_libJNI.NorraraAddressVector_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    norrara_adapter_libJNI.NorraraAddressVector_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return norrara_adapter_libJNI.NorraraAddressVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    norrara_adapter_libJNI.NorraraAddressVector_clear(swigCPtr, this);
  }

  /**
   * The Java reference goes in with the raw pointer so x stays reachable for the whole JNI call; a
   * null x sends pointer 0.
   */
  public void add(NorraraAddress x) {
    norrara_adapter_libJNI.NorraraAddressVector_add(swigCPtr, this, NorraraAddress.getCPtr(x), x);
  }

  /**
   * Each call wraps the returned pointer with ownership false, so deleting or finalizing the
   * result never frees native memory; the element remains held by the vector.
   */
  public NorraraAddress get(int i) {
    return new NorraraAddress(norrara_adapter_libJNI.NorraraAddressVector_get(swigCPtr, this, i), false);
  }

  /**
   * Like add, sends both the raw pointer and the Java object; getCPtr turns a null val into 0.
   */
  public void set(int i, NorraraAddress val) {
    norrara_adapter_libJNI.NorraraAddressVector_set(swigCPtr, this, i, NorraraAddress.getCPtr(val), val);
  }

}

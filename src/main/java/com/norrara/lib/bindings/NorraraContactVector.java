/*
 * Exposes a native contact list through JNI calls keyed by swigCPtr. Constructors create owning
 * wrappers, while get returns non-owning views, so only the vector's own delete releases its
 * storage.
 */
package com.norrara.lib.bindings;

/**
 * Java handle on a native vector of NorraraContact; ownership follows swigCMemOwn.
 */
public class NorraraContactVector {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected NorraraContactVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(NorraraContactVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Clears ownership before calling the native delete and zeroes the pointer afterwards, so a
   * second call from finalize does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        norrara_adapter_libJNI.delete_NorraraContactVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public NorraraContactVector() {
    this(norrara_adapter_libJNI.new_NorraraContactVector__SWIG_0(), true);
  }

  public NorraraContactVector(long n) {
    this(norrara_adapter_libJNI.new_NorraraContactVector__SWIG_1(n), true);
  }

  public long size() {
    return norrara_adapter_libJNI.NorraraContactVector_size(swigCPtr, this);
  }

  public long capacity() {
    return norrara_adapter_libJNI.NorraraContactVector_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    norrara_adapter_libJNI.NorraraContactVector_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return norrara_adapter_libJNI.NorraraContactVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    norrara_adapter_libJNI.NorraraContactVector_clear(swigCPtr, this);
  }

  /**
   * Passes x along with its raw pointer so the Java object stays reachable during the native call;
   * a null x is sent as pointer 0.
   */
  public void add(NorraraContact x) {
    norrara_adapter_libJNI.NorraraContactVector_add(swigCPtr, this, NorraraContact.getCPtr(x), x);
  }

  /**
   * A new non-owning NorraraContact is built on every call; two calls with the same index give
   * distinct Java objects.
   */
  public NorraraContact get(int i) {
    return new NorraraContact(norrara_adapter_libJNI.NorraraContactVector_get(swigCPtr, this, i), false);
  }

  /**
   * getCPtr maps a null val to 0 before the pointer reaches native code.
   */
  public void set(int i, NorraraContact val) {
    norrara_adapter_libJNI.NorraraContactVector_set(swigCPtr, this, i, NorraraContact.getCPtr(val), val);
  }

}

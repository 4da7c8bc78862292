/*
 * Java handle for a native vector of public-key objects; element access goes through native calls,
 * and elements come out as borrowed wrappers.
 */
package com.norrara.lib.bindings;

public class NorraraPublicKeyInterfaceVector {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected NorraraPublicKeyInterfaceVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(NorraraPublicKeyInterfaceVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Frees the native vector once, only when owned; afterwards the address is 0.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        norrara_adapter_libJNI.delete_NorraraPublicKeyInterfaceVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public NorraraPublicKeyInterfaceVector() {
    this(norrara_adapter_libJNI.new_NorraraPublicKeyInterfaceVector__SWIG_0(), true);
  }

  public NorraraPublicKeyInterfaceVector(long n) {
    // The count n is passed to native code as it stands; no checks are made on the Java side.
    this(norrara_adapter_libJNI.new_NorraraPublicKeyInterfaceVector__SWIG_1(n), true);
  }

  public long size() {
    return norrara_adapter_libJNI.NorraraPublicKeyInterfaceVector_size(swigCPtr, this);
  }

  public long capacity() {
    return norrara_adapter_libJNI.NorraraPublicKeyInterfaceVector_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    norrara_adapter_libJNI.NorraraPublicKeyInterfaceVector_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return norrara_adapter_libJNI.NorraraPublicKeyInterfaceVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    norrara_adapter_libJNI.NorraraPublicKeyInterfaceVector_clear(swigCPtr, this);
  }

  public void add(NorraraPublicKeyInterface x) {
    // The element is passed by address; a null x sends 0.
    norrara_adapter_libJNI.NorraraPublicKeyInterfaceVector_add(swigCPtr, this, NorraraPublicKeyInterface.getCPtr(x), x);
  }

  public NorraraPublicKeyInterface get(int i) {
    long cPtr = norrara_adapter_libJNI.NorraraPublicKeyInterfaceVector_get(swigCPtr, this, i);
    // The element wrapper does not own its memory and keeps no reference to this vector; a 0
    // address gives null.
    return (cPtr == 0) ? null : new NorraraPublicKeyInterface(cPtr, false);
  }

  public void set(int i, NorraraPublicKeyInterface val) {
    norrara_adapter_libJNI.NorraraPublicKeyInterfaceVector_set(swigCPtr, this, i, NorraraPublicKeyInterface.getCPtr(val), val);
  }

}

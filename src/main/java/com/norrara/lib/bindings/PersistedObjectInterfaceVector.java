/*
 * Wraps a native list whose elements are handed out as possibly-null persisted-object wrappers.
 * The store's GetObjects returns lists of this type, and ReleaseObjects takes them back. Every
 * member passes swigCPtr to the JNI class, so each needs a live handle.
 */
package com.norrara.lib.bindings;

public class PersistedObjectInterfaceVector {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected PersistedObjectInterfaceVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(PersistedObjectInterfaceVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Native delete runs only while owned; clearing ownership first and the pointer afterwards stops
   * finalize from freeing the list a second time.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        norrara_adapter_libJNI.delete_PersistedObjectInterfaceVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public PersistedObjectInterfaceVector() {
    this(norrara_adapter_libJNI.new_PersistedObjectInterfaceVector__SWIG_0(), true);
  }

  public PersistedObjectInterfaceVector(long n) {
    this(norrara_adapter_libJNI.new_PersistedObjectInterfaceVector__SWIG_1(n), true);
  }

  public long size() {
    return norrara_adapter_libJNI.PersistedObjectInterfaceVector_size(swigCPtr, this);
  }

  public long capacity() {
    return norrara_adapter_libJNI.PersistedObjectInterfaceVector_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    norrara_adapter_libJNI.PersistedObjectInterfaceVector_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return norrara_adapter_libJNI.PersistedObjectInterfaceVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    norrara_adapter_libJNI.PersistedObjectInterfaceVector_clear(swigCPtr, this);
  }

  /**
   * Passes the Java object with its raw pointer, keeping x reachable during the call; a null x
   * sends 0.
   */
  public void add(PersistedObjectInterface x) {
    norrara_adapter_libJNI.PersistedObjectInterfaceVector_add(swigCPtr, this, PersistedObjectInterface.getCPtr(x), x);
  }

  /**
   * Unlike the other vectors in this package, an element pointer of 0 is turned into null. Any
   * other value gets a fresh wrapper without ownership.
   */
  public PersistedObjectInterface get(int i) {
    long cPtr = norrara_adapter_libJNI.PersistedObjectInterfaceVector_get(swigCPtr, this, i);
    return (cPtr == 0) ? null : new PersistedObjectInterface(cPtr, false);
  }

  /**
   * getCPtr turns a null val into 0, which is then stored at index i.
   */
  public void set(int i, PersistedObjectInterface val) {
    norrara_adapter_libJNI.PersistedObjectInterfaceVector_set(swigCPtr, this, i, PersistedObjectInterface.getCPtr(val), val);
  }

}

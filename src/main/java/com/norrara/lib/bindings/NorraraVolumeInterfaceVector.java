/*
 * Exposes a native vector of volume pointers through list-like methods for sizing, filling and
 * indexing, each forwarding to a JNI call. Elements go in as a wrapper plus its pointer. They come
 * back from get as new NorraraVolumeInterface wrappers that do not own their volumes. The vector
 * wrapper frees only the native vector itself, and only when it owns it.
 */
package com.norrara.lib.bindings;

public class NorraraVolumeInterfaceVector {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected NorraraVolumeInterfaceVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(NorraraVolumeInterfaceVector obj) {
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
        norrara_adapter_libJNI.delete_NorraraVolumeInterfaceVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public NorraraVolumeInterfaceVector() {
    this(norrara_adapter_libJNI.new_NorraraVolumeInterfaceVector__SWIG_0(), true);
  }

  public NorraraVolumeInterfaceVector(long n) {
    // This creates a native vector of n elements; n is a long, matching the long returned by
    // size() and capacity().
    this(norrara_adapter_libJNI.new_NorraraVolumeInterfaceVector__SWIG_1(n), true);
  }

  public long size() {
    return norrara_adapter_libJNI.NorraraVolumeInterfaceVector_size(swigCPtr, this);
  }

  public long capacity() {
    return norrara_adapter_libJNI.NorraraVolumeInterfaceVector_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    norrara_adapter_libJNI.NorraraVolumeInterfaceVector_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return norrara_adapter_libJNI.NorraraVolumeInterfaceVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    norrara_adapter_libJNI.NorraraVolumeInterfaceVector_clear(swigCPtr, this);
  }

  public void add(NorraraVolumeInterface x) {
    // A null element is passed as pointer 0.
    norrara_adapter_libJNI.NorraraVolumeInterfaceVector_add(swigCPtr, this, NorraraVolumeInterface.getCPtr(x), x);
  }

  public NorraraVolumeInterface get(int i) {
    // The index is an int even though size() returns a long, so positions above Integer.MAX_VALUE
    // cannot be reached through this method.
    long cPtr = norrara_adapter_libJNI.NorraraVolumeInterfaceVector_get(swigCPtr, this, i);
    // A zero pointer gives null; otherwise each call builds a fresh non-owning wrapper, so two
    // get(i) calls return distinct Java objects for one native volume.
    return (cPtr == 0) ? null : new NorraraVolumeInterface(cPtr, false);
  }

  public void set(int i, NorraraVolumeInterface val) {
    // This replaces the element at position i; a null value becomes pointer 0.
    norrara_adapter_libJNI.NorraraVolumeInterfaceVector_set(swigCPtr, this, i, NorraraVolumeInterface.getCPtr(val), val);
  }

}

/*
 * A Java handle on a native vector of message-data records that exposes size, capacity, reserve,
 * clear and indexed add, get and set through JNI calls. Both public constructors own their native
 * vector, so delete or finalize frees it. get returns element wrappers built without ownership, so
 * deleting one never frees an element held by the vector.
 */
package com.norrara.lib.bindings;

public class NorraraMessageDataVector {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  /**
   * Used by the public constructors with ownership true; other callers can pass false to wrap a
   * vector they do not own.
   */
  protected NorraraMessageDataVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(NorraraMessageDataVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Clears the flag before the native free and zeroes the pointer either way, so repeated calls
   * are harmless.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        norrara_adapter_libJNI.delete_NorraraMessageDataVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public NorraraMessageDataVector() {
    // Allocates an empty native vector and takes ownership of it.
    this(norrara_adapter_libJNI.new_NorraraMessageDataVector__SWIG_0(), true);
  }

  public NorraraMessageDataVector(long n) {
    // n goes straight to native construction, and the wrapper owns the resulting vector.
    this(norrara_adapter_libJNI.new_NorraraMessageDataVector__SWIG_1(n), true);
  }

  public long size() {
    // Counts come back as Java long, while get and set take an int index.
    return norrara_adapter_libJNI.NorraraMessageDataVector_size(swigCPtr, this);
  }

  public long capacity() {
    return norrara_adapter_libJNI.NorraraMessageDataVector_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    norrara_adapter_libJNI.NorraraMessageDataVector_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return norrara_adapter_libJNI.NorraraMessageDataVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    norrara_adapter_libJNI.NorraraMessageDataVector_clear(swigCPtr, this);
  }

  public void add(NorraraMessagingInterface.NorraraMessageData x) {
    // x crosses by native pointer, and a null x becomes a zero pointer through getCPtr.
    norrara_adapter_libJNI.NorraraMessageDataVector_add(swigCPtr, this, NorraraMessagingInterface.NorraraMessageData.getCPtr(x), x);
  }

  public NorraraMessagingInterface.NorraraMessageData get(int i) {
    long cPtr = norrara_adapter_libJNI.NorraraMessageDataVector_get(swigCPtr, this, i);
    // A zero pointer gives null. Otherwise the element wrapper is built with ownership false.
    return (cPtr == 0) ? null : new NorraraMessagingInterface.NorraraMessageData(cPtr, false);
  }

  public void set(int i, NorraraMessagingInterface.NorraraMessageData val) {
    norrara_adapter_libJNI.NorraraMessageDataVector_set(swigCPtr, this, i, NorraraMessagingInterface.NorraraMessageData.getCPtr(val), val);
  }

}

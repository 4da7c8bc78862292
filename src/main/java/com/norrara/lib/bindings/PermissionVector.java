/*
 * Wraps a native list of certificate permissions through JNI calls keyed by swigCPtr. Unlike the
 * other vectors here, it has just one public constructor, which makes an empty owning vector;
 * elements are filled in with add or set.
 */
package com.norrara.lib.bindings;

public class PermissionVector {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected PermissionVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(PermissionVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Frees the list only while this wrapper owns it; the flag is cleared first and the pointer
   * zeroed after, making repeat calls do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        norrara_adapter_libJNI.delete_PermissionVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public PermissionVector() {
    this(norrara_adapter_libJNI.new_PermissionVector(), true);
  }

  public long size() {
    return norrara_adapter_libJNI.PermissionVector_size(swigCPtr, this);
  }

  public long capacity() {
    return norrara_adapter_libJNI.PermissionVector_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    norrara_adapter_libJNI.PermissionVector_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return norrara_adapter_libJNI.PermissionVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    norrara_adapter_libJNI.PermissionVector_clear(swigCPtr, this);
  }

  /**
   * Sends the Java object with its pointer so it stays reachable through the native call; null is
   * sent as 0.
   */
  public void add(CertificatePermission x) {
    norrara_adapter_libJNI.PermissionVector_add(swigCPtr, this, CertificatePermission.getCPtr(x), x);
  }

  /**
   * Returns a fresh non-owning wrapper each time, so deleting it does not free the permission held
   * in the list.
   */
  public CertificatePermission get(int i) {
    return new CertificatePermission(norrara_adapter_libJNI.PermissionVector_get(swigCPtr, this, i), false);
  }

  public void set(int i, CertificatePermission val) {
    norrara_adapter_libJNI.PermissionVector_set(swigCPtr, this, i, CertificatePermission.getCPtr(val), val);
  }

}

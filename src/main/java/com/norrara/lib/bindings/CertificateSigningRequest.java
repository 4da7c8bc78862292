/*
 * Holds a certificate signing request's fields in a native object: the no-argument constructor
 * creates and owns it, and each getter and setter pair reads or writes one field (capabilities,
 * csr text, time stamp, uid) through the handle. delete() frees the native object and zeroes the
 * handle, after which accessors pass 0 to the native layer.
 */
package com.norrara.lib.bindings;

public class CertificateSigningRequest {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected CertificateSigningRequest(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * A null request maps to handle 0.
   */
  protected static long getCPtr(CertificateSigningRequest obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Idempotent: the handle is zeroed on the first call, so later calls and finalize() do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        norrara_adapter_libJNI.delete_CertificateSigningRequest(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public CertificateSigningRequest() {
    this(norrara_adapter_libJNI.new_CertificateSigningRequest(), true);
  }

  public StringVector capabilities() {
    // The returned StringVector is built as non-owning, so its own delete() and finalization leave
    // the native list untouched.
    return new StringVector(norrara_adapter_libJNI.CertificateSigningRequest_capabilities(swigCPtr, this), false);
  }

  public void set_capabilities(StringVector capabilities) {
    // Both the list's handle and the list object are passed; a null list sends handle 0.
    norrara_adapter_libJNI.CertificateSigningRequest_set_capabilities(swigCPtr, this, StringVector.getCPtr(capabilities), capabilities);
  }

  public String csr() {
    return norrara_adapter_libJNI.CertificateSigningRequest_csr(swigCPtr, this);
  }

  public void set_csr(String csr) {
    norrara_adapter_libJNI.CertificateSigningRequest_set_csr(swigCPtr, this, csr);
  }

  public java.math.BigInteger time_stamp() {
    return norrara_adapter_libJNI.CertificateSigningRequest_time_stamp(swigCPtr, this);
  }

  public void set_time_stamp(java.math.BigInteger time_stamp) {
    norrara_adapter_libJNI.CertificateSigningRequest_set_time_stamp(swigCPtr, this, time_stamp);
  }

  public String uid() {
    return norrara_adapter_libJNI.CertificateSigningRequest_uid(swigCPtr, this);
  }

  public void set_uid(String uid) {
    norrara_adapter_libJNI.CertificateSigningRequest_set_uid(swigCPtr, this, uid);
  }

}

/*
 * Wraps a native properties object through JNI by holding its pointer and a flag for whether Java
 * owns it. Every getter and setter passes that pointer to a native accessor. delete frees owned
 * memory at most once, then zeroes the pointer.
 */
package com.norrara.lib.bindings;

public class SmsProperties {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected SmsProperties(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * A null wrapper maps to pointer 0 for native calls.
   */
  protected static long getCPtr(SmsProperties obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Ownership is cleared before the native free, so a repeated delete cannot free twice.
        swigCMemOwn = false;
        norrara_adapter_libJNI.delete_SmsProperties(swigCPtr);
      }
      // The pointer is zeroed even when not owned, detaching this wrapper from memory it never
      // frees.
      swigCPtr = 0;
    }
  }

  public SmsProperties(String user_id, String api_key, String mgmt_url) {
    // The native constructor allocates the object, so this wrapper owns it and must free it.
    this(norrara_adapter_libJNI.new_SmsProperties(user_id, api_key, mgmt_url), true);
  }

  public String api_key() {
    return norrara_adapter_libJNI.SmsProperties_api_key(swigCPtr, this);
  }

  public void set_api_key(String api_key) {
    norrara_adapter_libJNI.SmsProperties_set_api_key(swigCPtr, this, api_key);
  }

  public String mgmt_url() {
    return norrara_adapter_libJNI.SmsProperties_mgmt_url(swigCPtr, this);
  }

  public void set_mgmt_url(String mgmt_url) {
    norrara_adapter_libJNI.SmsProperties_set_mgmt_url(swigCPtr, this, mgmt_url);
  }

  public String user_id() {
    return norrara_adapter_libJNI.SmsProperties_user_id(swigCPtr, this);
  }

  public void set_user_id(String user_id) {
    norrara_adapter_libJNI.SmsProperties_set_user_id(swigCPtr, this, user_id);
  }

}

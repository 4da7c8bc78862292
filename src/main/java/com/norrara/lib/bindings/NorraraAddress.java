/*
 * Wraps a native address record that holds two strings, an address and its type, reached through
 * the JNI class by the handle swigCPtr. Each getter and setter passes that handle on, so they work
 * only while delete has not yet reset it to 0.
 */
package com.norrara.lib.bindings;

public class NorraraAddress {
  /**
   * Raw native pointer; 0 means the wrapper has none or has already released it.
   */
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected NorraraAddress(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Maps null to 0 so native calls get a null pointer and no NullPointerException is thrown here.
   */
  protected static long getCPtr(NorraraAddress obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Frees native memory only when this wrapper owns it. The flag and pointer are cleared first, so
   * a second call, such as the one finalize makes, does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        norrara_adapter_libJNI.delete_NorraraAddress(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public NorraraAddress() {
    this(norrara_adapter_libJNI.new_NorraraAddress__SWIG_0(), true);
  }

  public NorraraAddress(String address, String address_type) {
    this(norrara_adapter_libJNI.new_NorraraAddress__SWIG_1(address, address_type), true);
  }

  public String address() {
    return norrara_adapter_libJNI.NorraraAddress_address(swigCPtr, this);
  }

  public void set_address(String address) {
    norrara_adapter_libJNI.NorraraAddress_set_address(swigCPtr, this, address);
  }

  public String address_type() {
    return norrara_adapter_libJNI.NorraraAddress_address_type(swigCPtr, this);
  }

  public void set_address_type(String address_type) {
    norrara_adapter_libJNI.NorraraAddress_set_address_type(swigCPtr, this, address_type);
  }

}

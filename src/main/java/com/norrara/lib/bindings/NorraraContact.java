/*
 * Wraps a native contact record: two string fields, a byte-vector fingerprint, a string-vector
 * capability list and an opaque group-info vector, all reached by passing the handle swigCPtr to
 * JNI. Strings come back as Java values. The vector getters instead return non-owning wrappers
 * around native memory held by the contact.
 */
package com.norrara.lib.bindings;

public class NorraraContact {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected NorraraContact(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(NorraraContact obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Ownership is checked and cleared before the native delete, and the pointer is zeroed after, so
   * finalize following an explicit delete does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        norrara_adapter_libJNI.delete_NorraraContact(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public NorraraContact() {
    this(norrara_adapter_libJNI.new_NorraraContact(), true);
  }

  public String alias() {
    return norrara_adapter_libJNI.NorraraContact_alias(swigCPtr, this);
  }

  public void set_alias(String alias) {
    norrara_adapter_libJNI.NorraraContact_set_alias(swigCPtr, this, alias);
  }

  public String name() {
    return norrara_adapter_libJNI.NorraraContact_name(swigCPtr, this);
  }

  public void set_name(String name) {
    norrara_adapter_libJNI.NorraraContact_set_name(swigCPtr, this, name);
  }

  public ByteVector fingerprint() {
    // Created with ownership false, so deleting this ByteVector never frees the contact's
    // fingerprint.
    return new ByteVector(norrara_adapter_libJNI.NorraraContact_fingerprint(swigCPtr, this), false);
  }

  public void set_fingerprint(ByteVector fingerprint) {
    norrara_adapter_libJNI.NorraraContact_set_fingerprint(swigCPtr, this, ByteVector.getCPtr(fingerprint), fingerprint);
  }

  public StringVector capabilities() {
    // Non-owning like fingerprint; the list's memory is not released when this wrapper is
    // collected.
    return new StringVector(norrara_adapter_libJNI.NorraraContact_capabilities(swigCPtr, this), false);
  }

  public void set_capabilities(StringVector capabilities) {
    norrara_adapter_libJNI.NorraraContact_set_capabilities(swigCPtr, this, StringVector.getCPtr(capabilities), capabilities);
  }

  public SWIGTYPE_p_std__vectorT_norrara__GroupInfo_t group_info() {
    // Returns an opaque handle with no methods of its own; in this class, its pointer can only go
    // back into set_group_info.
    return new SWIGTYPE_p_std__vectorT_norrara__GroupInfo_t(norrara_adapter_libJNI.NorraraContact_group_info(swigCPtr, this), false);
  }

  public void set_group_info(SWIGTYPE_p_std__vectorT_norrara__GroupInfo_t group_info) {
    // Unlike the other setters, only the raw pointer is sent, with no Java object alongside it.
    norrara_adapter_libJNI.NorraraContact_set_group_info(swigCPtr, this, SWIGTYPE_p_std__vectorT_norrara__GroupInfo_t.getCPtr(group_info));
  }

}

/*
 * Wraps a native distinguished name whose common name is fixed at construction: the constructor
 * sends it to norrara_adapter_libJNI and takes ownership of the result, and only the country,
 * locality, organization, organizational unit and state fields have setters. Every accessor
 * forwards the same handle, so all reads and writes go to the one native object until delete()
 * zeroes it.
 */
package com.norrara.lib.bindings;

public class DistinguishedName {
  private long swigCPtr;
  /**
   * True only for wrappers that must free the native object in delete().
   */
  protected boolean swigCMemOwn;

  protected DistinguishedName(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * A null name maps to handle 0.
   */
  protected static long getCPtr(DistinguishedName obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Clears the owner flag before the native free, then zeroes the handle, so repeat calls and
   * finalize() do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        norrara_adapter_libJNI.delete_DistinguishedName(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public DistinguishedName(String common_name) {
    // With no setter for the common name, this constructor is the only place it is set.
    this(norrara_adapter_libJNI.new_DistinguishedName(common_name), true);
  }

  public String common_name() {
    return norrara_adapter_libJNI.DistinguishedName_common_name(swigCPtr, this);
  }

  public String country_name() {
    return norrara_adapter_libJNI.DistinguishedName_country_name(swigCPtr, this);
  }

  public void set_country_name(String country_name) {
    norrara_adapter_libJNI.DistinguishedName_set_country_name(swigCPtr, this, country_name);
  }

  public String locality_name() {
    return norrara_adapter_libJNI.DistinguishedName_locality_name(swigCPtr, this);
  }

  public void set_locality_name(String locality_name) {
    norrara_adapter_libJNI.DistinguishedName_set_locality_name(swigCPtr, this, locality_name);
  }

  public String organization_name() {
    return norrara_adapter_libJNI.DistinguishedName_organization_name(swigCPtr, this);
  }

  public void set_organization_name(String organization_name) {
    norrara_adapter_libJNI.DistinguishedName_set_organization_name(swigCPtr, this, organization_name);
  }

  public String organizational_unit() {
    return norrara_adapter_libJNI.DistinguishedName_organizational_unit(swigCPtr, this);
  }

  public void set_organizational_unit(String organizational_unit) {
    norrara_adapter_libJNI.DistinguishedName_set_organizational_unit(swigCPtr, this, organizational_unit);
  }

  public String state_name() {
    return norrara_adapter_libJNI.DistinguishedName_state_name(swigCPtr, this);
  }

  public void set_state_name(String state_name) {
    norrara_adapter_libJNI.DistinguishedName_set_state_name(swigCPtr, this, state_name);
  }

}

/*
 * Wraps a native listener object behind a long pointer and an ownership flag. The protected
 * no-argument constructor creates the native object, marks it owned and connects it as a director,
 * so native callbacks reach a Java subclass's override of ContactListUpdated. delete hands the
 * pointer to the native delete only while this proxy owns it, then zeroes it, so later calls and
 * the finalizer do nothing more. swigReleaseOwnership and swigTakeOwnership move that duty between
 * Java and the native side.
 */
package com.norrara.lib.bindings;

/**
 * Director-enabled proxy: a Java subclass overrides ContactListUpdated and the native side calls back into it.
 */
public class ContactListUpdateListenerInterface {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected ContactListUpdateListenerInterface(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ContactListUpdateListenerInterface obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        norrara_adapter_libJNI.delete_ContactListUpdateListenerInterface(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    norrara_adapter_libJNI.ContactListUpdateListenerInterface_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    norrara_adapter_libJNI.ContactListUpdateListenerInterface_change_ownership(this, swigCPtr, true);
  }

  public void ContactListUpdated() {
    norrara_adapter_libJNI.ContactListUpdateListenerInterface_ContactListUpdated(swigCPtr, this);
  }

  protected ContactListUpdateListenerInterface() {
    this(norrara_adapter_libJNI.new_ContactListUpdateListenerInterface(), true);
    norrara_adapter_libJNI.ContactListUpdateListenerInterface_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}

/*
 * Proxies a native password-reset listener through a long pointer and an ownership flag. A Java
 * subclass uses the protected no-argument constructor, which creates and owns the native object
 * and connects it so native calls to PasswordResetProcessed reach the subclass. delete and the
 * finalizer release the native object only while it is owned and then zero the pointer.
 */
package com.norrara.lib.bindings;

/**
 * Director-enabled proxy: a Java subclass overrides PasswordResetProcessed and the native side calls back into it.
 */
public class PasswordResetListenerInterface {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected PasswordResetListenerInterface(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(PasswordResetListenerInterface obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so the finalizer thread and an explicit caller cannot both pass the pointer check
   * and free the native object twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        norrara_adapter_libJNI.delete_PasswordResetListenerInterface(swigCPtr);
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
    norrara_adapter_libJNI.PasswordResetListenerInterface_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    norrara_adapter_libJNI.PasswordResetListenerInterface_change_ownership(this, swigCPtr, true);
  }

  public void PasswordResetProcessed() {
    norrara_adapter_libJNI.PasswordResetListenerInterface_PasswordResetProcessed(swigCPtr, this);
  }

  protected PasswordResetListenerInterface() {
    this(norrara_adapter_libJNI.new_PasswordResetListenerInterface(), true);
    norrara_adapter_libJNI.PasswordResetListenerInterface_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}

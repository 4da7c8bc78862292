/*
 * Keeps a native persisted-object handle as a pointer and an ownership flag, and forwards GetName
 * to the native side. The protected no-argument constructor creates and owns a native object and
 * connects it, so native calls to GetName reach a Java subclass's override. delete frees the
 * native object only when owned, then clears the pointer so repeated calls are harmless.
 */
package com.norrara.lib.bindings;

/**
 * Director-enabled proxy: a Java subclass overrides GetName and the native side calls back into it.
 */
public class PersistedObjectInterface {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected PersistedObjectInterface(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(PersistedObjectInterface obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        norrara_adapter_libJNI.delete_PersistedObjectInterface(swigCPtr);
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
    norrara_adapter_libJNI.PersistedObjectInterface_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    norrara_adapter_libJNI.PersistedObjectInterface_change_ownership(this, swigCPtr, true);
  }

  public String GetName() {
    return norrara_adapter_libJNI.PersistedObjectInterface_GetName(swigCPtr, this);
  }

  protected PersistedObjectInterface() {
    this(norrara_adapter_libJNI.new_PersistedObjectInterface(), true);
    norrara_adapter_libJNI.PersistedObjectInterface_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}

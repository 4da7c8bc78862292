/*
 * Binds a native persistent-store interface that Java code can subclass. The protected no-argument
 * constructor creates the native object and connects this Java instance to it as its director.
 * Objects are listed by storage path and prefix, opened as input or output streams by object or by
 * path and name, and deleted the same two ways. Streams come back without ownership, so their
 * wrappers never free them; ReleaseInputStream and ReleaseOutputStream hand them back to native
 * code. The ownership methods keep the Java flag and the native side's flag in step.
 */
package com.norrara.lib.bindings;

public class PersistentStoreInterface {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected PersistentStoreInterface(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(PersistentStoreInterface obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Frees the native object only while owned, then zeroes the pointer so later calls do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        norrara_adapter_libJNI.delete_PersistentStoreInterface(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Ownership is dropped first, so the following delete only zeroes the pointer and never frees
   * the native object.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * Sets the Java flag and tells native code to change ownership with the same value, so the two
   * sides agree.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    norrara_adapter_libJNI.PersistentStoreInterface_change_ownership(this, swigCPtr, false);
  }

  /**
   * Mirror of swigReleaseOwnership: delete on this wrapper will now free the native object.
   */
  public void swigTakeOwnership() {
    swigCMemOwn = true;
    norrara_adapter_libJNI.PersistentStoreInterface_change_ownership(this, swigCPtr, true);
  }

  public PersistedObjectInterfaceVector GetObjects(String storage_path, String prefix) {
    // The returned vector is owning, unlike the streams below, so deleting or finalizing it frees
    // the native list; ReleaseObjects takes such a list back.
    return new PersistedObjectInterfaceVector(norrara_adapter_libJNI.PersistentStoreInterface_GetObjects(swigCPtr, this, storage_path, prefix), true);
  }

  public void ReleaseObjects(PersistedObjectInterfaceVector objects) {
    norrara_adapter_libJNI.PersistentStoreInterface_ReleaseObjects(swigCPtr, this, PersistedObjectInterfaceVector.getCPtr(objects), objects);
  }

  public InputStreamInterface GetInputStream(PersistedObjectInterface object_ptr) {
    long cPtr = norrara_adapter_libJNI.PersistentStoreInterface_GetInputStream__SWIG_0(swigCPtr, this, PersistedObjectInterface.getCPtr(object_ptr), object_ptr);
    // 0 maps to null; otherwise the stream wrapper is non-owning.
    return (cPtr == 0) ? null : new InputStreamInterface(cPtr, false);
  }

  public InputStreamInterface GetInputStream(String storage_path, String name) {
    long cPtr = norrara_adapter_libJNI.PersistentStoreInterface_GetInputStream__SWIG_1(swigCPtr, this, storage_path, name);
    return (cPtr == 0) ? null : new InputStreamInterface(cPtr, false);
  }

  public void ReleaseInputStream(InputStreamInterface io_stream_ptr) {
    norrara_adapter_libJNI.PersistentStoreInterface_ReleaseInputStream(swigCPtr, this, InputStreamInterface.getCPtr(io_stream_ptr), io_stream_ptr);
  }

  public OutputStreamInterface GetOutputStream(PersistedObjectInterface object_ptr) {
    long cPtr = norrara_adapter_libJNI.PersistentStoreInterface_GetOutputStream__SWIG_0(swigCPtr, this, PersistedObjectInterface.getCPtr(object_ptr), object_ptr);
    // Same null and ownership rule as GetInputStream.
    return (cPtr == 0) ? null : new OutputStreamInterface(cPtr, false);
  }

  public OutputStreamInterface GetOutputStream(String storage_path, String name) {
    long cPtr = norrara_adapter_libJNI.PersistentStoreInterface_GetOutputStream__SWIG_1(swigCPtr, this, storage_path, name);
    return (cPtr == 0) ? null : new OutputStreamInterface(cPtr, false);
  }

  public void ReleaseOutputStream(OutputStreamInterface io_stream_ptr) {
    norrara_adapter_libJNI.PersistentStoreInterface_ReleaseOutputStream(swigCPtr, this, OutputStreamInterface.getCPtr(io_stream_ptr), io_stream_ptr);
  }

  public void DeleteObject(PersistedObjectInterface object_ptr) {
    norrara_adapter_libJNI.PersistentStoreInterface_DeleteObject__SWIG_0(swigCPtr, this, PersistedObjectInterface.getCPtr(object_ptr), object_ptr);
  }

  public void DeleteObject(String storage_path, String name) {
    norrara_adapter_libJNI.PersistentStoreInterface_DeleteObject__SWIG_1(swigCPtr, this, storage_path, name);
  }

  /**
   * this(...) must run first so swigCPtr and swigCMemOwn are set before they are passed to the
   * director connect call.
   */
  protected PersistentStoreInterface() {
    this(norrara_adapter_libJNI.new_PersistentStoreInterface(), true);
    norrara_adapter_libJNI.PersistentStoreInterface_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}

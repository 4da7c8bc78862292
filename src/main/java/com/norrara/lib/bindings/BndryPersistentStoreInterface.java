/*
 * Acts as a Java handle, open to subclassing, for a native persistent store. The store lists
 * objects under a storage path and prefix, and it opens, deletes and releases streams either by a
 * listed object or by path and name. Stream getters return wrappers built with ownership false, so
 * deleting them frees nothing; ReleaseInputStream and ReleaseOutputStream pass those streams back
 * to the store instead. Status for most calls comes back through the IoResult argument. The
 * protected constructor connects a Java subclass to a new native object.
 */
package com.norrara.lib.bindings;

public class BndryPersistentStoreInterface {
  protected boolean swigCMemOwn;
  private long swigCPtr;

  protected BndryPersistentStoreInterface(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(BndryPersistentStoreInterface obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * The flag is cleared before the native delete and the pointer is zeroed after it, so finalize
   * after an explicit delete does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        norrara_adapter_libJNI.delete_BndryPersistentStoreInterface(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * The flag is set to false first, so delete only clears the Java handle.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * This updates the Java flag and the native side together.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    norrara_adapter_libJNI.BndryPersistentStoreInterface_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    norrara_adapter_libJNI.BndryPersistentStoreInterface_change_ownership(this, swigCPtr, true);
  }

  /**
   * Unlike the stream getters, this always wraps the result, and the wrapper owns the native
   * vector; handing the objects back to the store through ReleaseObjects is a separate call.
   */
  public PersistedObjectInterfaceVector GetObjects(String storage_path, String prefix, IoResult io_result) {
    return new PersistedObjectInterfaceVector(norrara_adapter_libJNI.BndryPersistentStoreInterface_GetObjects(swigCPtr, this, storage_path, prefix, IoResult.getCPtr(io_result), io_result), true);
  }

  public void ReleaseObjects(PersistedObjectInterfaceVector objects) {
    norrara_adapter_libJNI.BndryPersistentStoreInterface_ReleaseObjects(swigCPtr, this, PersistedObjectInterfaceVector.getCPtr(objects), objects);
  }

  /**
   * The wrapper is built with ownership false, so the stream is returned through
   * ReleaseInputStream rather than freed by delete. A zero pointer gives null, and io_result
   * carries the status.
   */
  public BndryInputStreamInterface GetInputStream(PersistedObjectInterface object_ptr, IoResult io_result) {
    long cPtr = norrara_adapter_libJNI.BndryPersistentStoreInterface_GetInputStream__SWIG_0(swigCPtr, this, PersistedObjectInterface.getCPtr(object_ptr), object_ptr, IoResult.getCPtr(io_result), io_result);
    return (cPtr == 0) ? null : new BndryInputStreamInterface(cPtr, false);
  }

  /**
   * This does the same as the object overload but finds the stream by storage path and name.
   */
  public BndryInputStreamInterface GetInputStream(String storage_path, String name, IoResult io_result) {
    long cPtr = norrara_adapter_libJNI.BndryPersistentStoreInterface_GetInputStream__SWIG_1(swigCPtr, this, storage_path, name, IoResult.getCPtr(io_result), io_result);
    return (cPtr == 0) ? null : new BndryInputStreamInterface(cPtr, false);
  }

  /**
   * Only the stream's raw pointer and object are passed; the Java wrapper's handle is not cleared
   * here, so it should not be used afterwards.
   */
  public void ReleaseInputStream(BndryInputStreamInterface io_stream_ptr) {
    norrara_adapter_libJNI.BndryPersistentStoreInterface_ReleaseInputStream(swigCPtr, this, BndryInputStreamInterface.getCPtr(io_stream_ptr), io_stream_ptr);
  }

  /**
   * The same rules as GetInputStream apply: the wrapper does not own the stream, and a zero
   * pointer gives null.
   */
  public BndryOutputStreamInterface GetOutputStream(PersistedObjectInterface object_ptr, IoResult io_result) {
    long cPtr = norrara_adapter_libJNI.BndryPersistentStoreInterface_GetOutputStream__SWIG_0(swigCPtr, this, PersistedObjectInterface.getCPtr(object_ptr), object_ptr, IoResult.getCPtr(io_result), io_result);
    return (cPtr == 0) ? null : new BndryOutputStreamInterface(cPtr, false);
  }

  /**
   * This finds the output stream by storage path and name instead of by a listed object.
   */
  public BndryOutputStreamInterface GetOutputStream(String storage_path, String name, IoResult io_result) {
    long cPtr = norrara_adapter_libJNI.BndryPersistentStoreInterface_GetOutputStream__SWIG_1(swigCPtr, this, storage_path, name, IoResult.getCPtr(io_result), io_result);
    return (cPtr == 0) ? null : new BndryOutputStreamInterface(cPtr, false);
  }

  /**
   * This returns a stream from GetOutputStream to the store; the Java wrapper keeps its pointer
   * value afterwards.
   */
  public void ReleaseOutputStream(BndryOutputStreamInterface io_stream_ptr) {
    norrara_adapter_libJNI.BndryPersistentStoreInterface_ReleaseOutputStream(swigCPtr, this, BndryOutputStreamInterface.getCPtr(io_stream_ptr), io_stream_ptr);
  }

  /**
   * This deletes by a listed object; the outcome is reported through io_result.
   */
  public void DeleteObject(PersistedObjectInterface object_ptr, IoResult io_result) {
    norrara_adapter_libJNI.BndryPersistentStoreInterface_DeleteObject__SWIG_0(swigCPtr, this, PersistedObjectInterface.getCPtr(object_ptr), object_ptr, IoResult.getCPtr(io_result), io_result);
  }

  /**
   * This deletes the object found by storage path and name, with status in io_result.
   */
  public void DeleteObject(String storage_path, String name, IoResult io_result) {
    norrara_adapter_libJNI.BndryPersistentStoreInterface_DeleteObject__SWIG_1(swigCPtr, this, storage_path, name, IoResult.getCPtr(io_result), io_result);
  }

  /**
   * The native object is created first with ownership true, and only then is it connected, because
   * connecting needs swigCPtr.
   */
  protected BndryPersistentStoreInterface() {
    this(norrara_adapter_libJNI.new_BndryPersistentStoreInterface(), true);
    norrara_adapter_libJNI.BndryPersistentStoreInterface_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}

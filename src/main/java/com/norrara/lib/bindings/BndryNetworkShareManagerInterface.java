/*
 * Acts as a handle for a native share manager that hands out network shares, chosen by share id,
 * storage path and a persistent store. CreateNetworkShare and GetNetworkShare take the same
 * arguments and differ only in which native call they make. Each returns either null or a wrapper
 * that owns the new native share.
 */
package com.norrara.lib.bindings;

public class BndryNetworkShareManagerInterface {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected BndryNetworkShareManagerInterface(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(BndryNetworkShareManagerInterface obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  @Override
  protected void finalize() {
    delete();
  }

  /**
   * The ownership flag drops before the native delete and the pointer is zeroed after it, which
   * keeps repeat calls harmless.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        norrara_adapter_libJNI.delete_BndryNetworkShareManagerInterface(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * The strings and the store go to the native call as given; a null store is sent as pointer 0. A
   * zero result gives null instead of a wrapper.
   */
  public BndryNetworkShareInterface CreateNetworkShare(String share_id, String storage_path, BndryPersistentStoreInterface persistent_store_ptr) {
    long cPtr = norrara_adapter_libJNI.BndryNetworkShareManagerInterface_CreateNetworkShare(swigCPtr, this, share_id, storage_path, BndryPersistentStoreInterface.getCPtr(persistent_store_ptr), persistent_store_ptr);
    return (cPtr == 0) ? null : new BndryNetworkShareInterface(cPtr, true);
  }

  /**
   * This takes the same arguments and follows the same null rule as CreateNetworkShare, but calls
   * the native get routine.
   */
  public BndryNetworkShareInterface GetNetworkShare(String share_id, String storage_path, BndryPersistentStoreInterface persistent_store_ptr) {
    long cPtr = norrara_adapter_libJNI.BndryNetworkShareManagerInterface_GetNetworkShare(swigCPtr, this, share_id, storage_path, BndryPersistentStoreInterface.getCPtr(persistent_store_ptr), persistent_store_ptr);
    return (cPtr == 0) ? null : new BndryNetworkShareInterface(cPtr, true);
  }

}

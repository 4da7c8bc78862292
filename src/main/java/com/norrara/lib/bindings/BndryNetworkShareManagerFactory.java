/*
 * Creates and owns a native factory that produces network share managers bound to a given library
 * instance. Each manager it returns is a separate wrapper that owns its own native object. The
 * factory's native object is freed through delete or finalization.
 */
package com.norrara.lib.bindings;

public class BndryNetworkShareManagerFactory {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected BndryNetworkShareManagerFactory(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(BndryNetworkShareManagerFactory obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  @Override
  protected void finalize() {
    delete();
  }

  /**
   * The flag is cleared before the native delete and the pointer is zeroed after it, so a second
   * delete or finalize is a no-op.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        norrara_adapter_libJNI.delete_BndryNetworkShareManagerFactory(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * The public constructor allocates the native factory and marks this wrapper as its owner.
   */
  public BndryNetworkShareManagerFactory() {
    this(norrara_adapter_libJNI.new_BndryNetworkShareManagerFactory(), true);
  }

  public BndryNetworkShareManagerInterface ConstructNetworkShareManager(NorraraInterface norrara_ptr) {
    long cPtr = norrara_adapter_libJNI.BndryNetworkShareManagerFactory_ConstructNetworkShareManager(swigCPtr, this, NorraraInterface.getCPtr(norrara_ptr), norrara_ptr);
    // Zero maps to null; a non-zero pointer gets a new wrapper that owns it.
    return (cPtr == 0) ? null : new BndryNetworkShareManagerInterface(cPtr, true);
  }

}

/*
 * Drives a native log sink through two calls, Initialize and Teardown, each forwarded with the
 * handle. There is no public constructor; the wrappers LogSinkFactory returns are non-owning, so
 * delete() on them only zeroes the handle.
 */
package com.norrara.lib.bindings;

public class LogSinkManagerInterface {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected LogSinkManagerInterface(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(LogSinkManagerInterface obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * For non-owning wrappers this only zeroes the handle.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        norrara_adapter_libJNI.delete_LogSinkManagerInterface(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void Initialize() {
    norrara_adapter_libJNI.LogSinkManagerInterface_Initialize(swigCPtr, this);
  }

  public void Teardown() {
    norrara_adapter_libJNI.LogSinkManagerInterface_Teardown(swigCPtr, this);
  }

}

/*
 * Owns a native factory and builds the local Norrara interface from a log sink manager. The
 * interface comes back without ownership, so its Java wrapper never frees it.
 */
package com.norrara.lib.bindings;

public class NorraraFactory {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected NorraraFactory(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(NorraraFactory obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Native delete runs only while this wrapper owns the factory; afterwards the pointer is 0 and
   * later calls do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        norrara_adapter_libJNI.delete_NorraraFactory(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public NorraraFactory() {
    this(norrara_adapter_libJNI.new_NorraraFactory(), true);
  }

  /**
   * A 0 pointer from native code becomes null. Any other value is wrapped with ownership false, so
   * deleting the result never frees it.
   */
  public NorraraInterface ConstructLocalNorrara(LogSinkManagerInterface sink_manager_ptr) {
    long cPtr = norrara_adapter_libJNI.NorraraFactory_ConstructLocalNorrara(swigCPtr, this, LogSinkManagerInterface.getCPtr(sink_manager_ptr), sink_manager_ptr);
    return (cPtr == 0) ? null : new NorraraInterface(cPtr, false);
  }

}

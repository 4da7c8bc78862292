/*
 * Extends the management interface with log-level and logger calls. It keeps its own native
 * pointer, and the parent gets an upcast pointer, so both layers can reach the same native object.
 */
package com.norrara.lib.bindings;

public class NorraraInterface extends NorraraManagementInterface {
  private long swigCPtr;

  protected NorraraInterface(long cPtr, boolean cMemoryOwn) {
    // The base class needs the pointer converted to its own native type; this class stores the
    // pointer it was given.
    super(norrara_adapter_libJNI.NorraraInterface_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(NorraraInterface obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Uses the inherited ownership flag, clearing it before the native delete, then chains to the
   * parent's delete.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        norrara_adapter_libJNI.delete_NorraraInterface(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void SetNorraraLogLevel(LogSinkInterface.NorraraLogLevel log_level) {
    // The enum is sent as its numeric swigValue, not as a Java object.
    norrara_adapter_libJNI.NorraraInterface_SetNorraraLogLevel(swigCPtr, this, log_level.swigValue());
  }

  public LoggerInterface GetLogger(String logger_name) {
    long cPtr = norrara_adapter_libJNI.NorraraInterface_GetLogger(swigCPtr, this, logger_name);
    // 0 maps to null; otherwise the logger is wrapped without ownership.
    return (cPtr == 0) ? null : new LoggerInterface(cPtr, false);
  }

}

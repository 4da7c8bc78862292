/*
 * Forwards log messages to a native logger, one method per severity (Error, Warning, Debug, Info,
 * Trace), each passing the handle and a single string. With no public constructor here, instances
 * come only through the protected handle constructor.
 */
package com.norrara.lib.bindings;

public class LoggerInterface {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected LoggerInterface(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(LoggerInterface obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees the native logger only when this wrapper owns it, and only once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        norrara_adapter_libJNI.delete_LoggerInterface(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void Error(String format) {
    norrara_adapter_libJNI.LoggerInterface_Error(swigCPtr, this, format);
  }

  public void Warning(String format) {
    norrara_adapter_libJNI.LoggerInterface_Warning(swigCPtr, this, format);
  }

  public void Debug(String format) {
    norrara_adapter_libJNI.LoggerInterface_Debug(swigCPtr, this, format);
  }

  public void Info(String format) {
    norrara_adapter_libJNI.LoggerInterface_Info(swigCPtr, this, format);
  }

  public void Trace(String format) {
    norrara_adapter_libJNI.LoggerInterface_Trace(swigCPtr, this, format);
  }

}

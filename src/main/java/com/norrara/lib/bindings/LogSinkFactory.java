/*
 * Builds log sinks through a native factory: each Create method asks it for a console, file or
 * caller-supplied sink and wraps the returned handle as a LogSinkManagerInterface. Those wrappers
 * are non-owning, so their delete() and finalization never free the native sink.
 */
package com.norrara.lib.bindings;

public class LogSinkFactory {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected LogSinkFactory(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(LogSinkFactory obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees the native factory only if owned; sinks already handed out keep their own handles.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        norrara_adapter_libJNI.delete_LogSinkFactory(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public LogSinkFactory() {
    this(norrara_adapter_libJNI.new_LogSinkFactory(), true);
  }

  public LogSinkManagerInterface CreateConsoleSink() {
    long cPtr = norrara_adapter_libJNI.LogSinkFactory_CreateConsoleSink(swigCPtr, this);
    // A 0 handle becomes null, so callers must check the result.
    return (cPtr == 0) ? null : new LogSinkManagerInterface(cPtr, false);
  }

  public LogSinkManagerInterface CreateFileSink(String base_name) {
    long cPtr = norrara_adapter_libJNI.LogSinkFactory_CreateFileSink(swigCPtr, this, base_name);
    return (cPtr == 0) ? null : new LogSinkManagerInterface(cPtr, false);
  }

  public LogSinkManagerInterface CreateCustomSink(LogSinkInterface log_sink_ptr) {
    // The custom sink goes as handle and object; a null sink sends handle 0.
    long cPtr = norrara_adapter_libJNI.LogSinkFactory_CreateCustomSink(swigCPtr, this, LogSinkInterface.getCPtr(log_sink_ptr), log_sink_ptr);
    return (cPtr == 0) ? null : new LogSinkManagerInterface(cPtr, false);
  }

}

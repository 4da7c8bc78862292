/*
 * Represents a log sink that receives messages with a severity; its public constructor creates a
 * native object and registers this instance with it through director_connect, and Consume forwards
 * a level and message through the handle. Such an object is what LogSinkFactory.CreateCustomSink
 * accepts. NorraraLogLevel maps its five levels, TRACE to ERROR, to ints 0 to 4 in declaration
 * order, and the ownership methods keep swigCMemOwn and the native side in step.
 */
package com.norrara.lib.bindings;

public class LogSinkInterface {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected LogSinkInterface(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(LogSinkInterface obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        norrara_adapter_libJNI.delete_LogSinkInterface(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Drops ownership before deleting, so only the handle is zeroed and nothing is freed from here.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    // Both sides record the change; after this, delete() leaves the native object alive.
    norrara_adapter_libJNI.LogSinkInterface_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    // After this, delete() frees the native object again.
    norrara_adapter_libJNI.LogSinkInterface_change_ownership(this, swigCPtr, true);
  }

  public LogSinkInterface() {
    this(norrara_adapter_libJNI.new_LogSinkInterface(), true);
    // Needs the handle and owner flag set by this(...) just before.
    norrara_adapter_libJNI.LogSinkInterface_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public void Consume(NorraraLogLevel severity, String message) {
    // A null severity throws NullPointerException before the native call.
    norrara_adapter_libJNI.LogSinkInterface_Consume(swigCPtr, this, severity.swigValue(), message);
  }

public final static class NorraraLogLevel {
    public final static NorraraLogLevel NORRARA_LOG_TRACE = new NorraraLogLevel("NORRARA_LOG_TRACE");
    public final static NorraraLogLevel NORRARA_LOG_DEBUG = new NorraraLogLevel("NORRARA_LOG_DEBUG");
    public final static NorraraLogLevel NORRARA_LOG_INFO = new NorraraLogLevel("NORRARA_LOG_INFO");
    public final static NorraraLogLevel NORRARA_LOG_WARNING = new NorraraLogLevel("NORRARA_LOG_WARNING");
    public final static NorraraLogLevel NORRARA_LOG_ERROR = new NorraraLogLevel("NORRARA_LOG_ERROR");

    public final int swigValue() {
      return swigValue;
    }

    public String toString() {
      return swigName;
    }

    public static NorraraLogLevel swigToEnum(int swigValue) {
      // Fast path: value 3 indexes NORRARA_LOG_WARNING, whose code is 3, and returns it directly.
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      // Reached for any value outside 0 to 4 with the default numbering.
      throw new IllegalArgumentException("No enum " + NorraraLogLevel.class + " with value " + swigValue);
    }

    private NorraraLogLevel(String swigName) {
      this.swigName = swigName;
      this.swigValue = swigNext++;
    }

    private NorraraLogLevel(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      swigNext = swigValue+1;
    }

    private NorraraLogLevel(String swigName, NorraraLogLevel swigEnum) {
      this.swigName = swigName;
      this.swigValue = swigEnum.swigValue;
      swigNext = this.swigValue+1;
    }

    /**
     * Must follow the constants, since static fields initialize in textual order and an earlier
     * array would hold nulls.
     */
    private static NorraraLogLevel[] swigValues = { NORRARA_LOG_TRACE, NORRARA_LOG_DEBUG, NORRARA_LOG_INFO, NORRARA_LOG_WARNING, NORRARA_LOG_ERROR };
    /**
     * The constants were numbered from this field's default 0 before this initializer runs, so
     * they keep 0 to 4.
     */
    private static int swigNext = 0;
    private final int swigValue;
    private final String swigName;
  }

}

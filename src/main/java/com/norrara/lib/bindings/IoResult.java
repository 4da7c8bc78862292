/*
 * Carries the outcome of an I/O call in a native object: a ResultType code, SUCCESS or
 * IOEXCEPTION, and a message string, each with a getter and setter that go through the handle. The
 * nested ResultType converts between those constants and the ints used natively, numbering them 0
 * and 1 in declaration order. The no-argument constructor creates and owns the native object,
 * which delete() frees once.
 */
package com.norrara.lib.bindings;

public class IoResult {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected IoResult(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IoResult obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Idempotent: after the first call the handle is 0, so finalize() and later calls do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        norrara_adapter_libJNI.delete_IoResult(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public IoResult() {
    this(norrara_adapter_libJNI.new_IoResult(), true);
  }

  public ResultType result() {
    // An int other than the codes of SUCCESS and IOEXCEPTION makes swigToEnum throw
    // IllegalArgumentException.
    return ResultType.swigToEnum(norrara_adapter_libJNI.IoResult_result(swigCPtr, this));
  }

  public void set_result(ResultType result) {
    // A null result throws NullPointerException before the native call.
    norrara_adapter_libJNI.IoResult_set_result(swigCPtr, this, result.swigValue());
  }

  public String msg() {
    return norrara_adapter_libJNI.IoResult_msg(swigCPtr, this);
  }

  public void set_msg(String msg) {
    norrara_adapter_libJNI.IoResult_set_msg(swigCPtr, this, msg);
  }

public final static class ResultType {
    public final static ResultType SUCCESS = new ResultType("SUCCESS");
    public final static ResultType IOEXCEPTION = new ResultType("IOEXCEPTION");

    public final int swigValue() {
      return swigValue;
    }

    public String toString() {
      return swigName;
    }

    public static ResultType swigToEnum(int swigValue) {
      // Fast path: value 1 indexes IOEXCEPTION, whose code is 1, so it returns without scanning.
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      // Fallback scan; a value such as 5 fails both checks and reaches the throw.
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      throw new IllegalArgumentException("No enum " + ResultType.class + " with value " + swigValue);
    }

    private ResultType(String swigName) {
      this.swigName = swigName;
      this.swigValue = swigNext++;
    }

    private ResultType(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      swigNext = swigValue+1;
    }

    private ResultType(String swigName, ResultType swigEnum) {
      this.swigName = swigName;
      this.swigValue = swigEnum.swigValue;
      swigNext = this.swigValue+1;
    }

    /**
     * Must follow the constants, since static fields initialize in textual order and an earlier
     * array would hold nulls.
     */
    private static ResultType[] swigValues = { SUCCESS, IOEXCEPTION };
    /**
     * Runs after the constants were numbered from its default 0, so they keep 0 and 1.
     */
    private static int swigNext = 0;
    private final int swigValue;
    private final String swigName;
  }

}

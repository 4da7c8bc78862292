/*
 * An enumeration of the four states a native management call can report, where each instance pairs
 * a name with an int code. Native methods return the code, and swigToEnum maps it back to the
 * shared instance, so comparing results with == works.
 */
package com.norrara.lib.bindings;

public final class NorraraManagementState {
  /**
   * Each constant takes the next counter value in declaration order: UNINITIALIZED is 0, UNKEYED
   * 1, INITIALIZED 2 and ERROR 3.
   */
  public final static NorraraManagementState NORRARA_UNINITIALIZED = new NorraraManagementState("NORRARA_UNINITIALIZED");
  public final static NorraraManagementState NORRARA_UNKEYED = new NorraraManagementState("NORRARA_UNKEYED");
  public final static NorraraManagementState NORRARA_INITIALIZED = new NorraraManagementState("NORRARA_INITIALIZED");
  public final static NorraraManagementState NORRARA_ERROR = new NorraraManagementState("NORRARA_ERROR");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static NorraraManagementState swigToEnum(int swigValue) {
    // Fast path: when the code is a valid index and the instance there carries that code, it is
    // returned directly, so code 2 gives swigValues[2], INITIALIZED. Otherwise every instance is
    // scanned, and a code that none matches, such as -1 or 4, throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + NorraraManagementState.class + " with value " + swigValue);
  }

  private NorraraManagementState(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * Sets an explicit code and moves the counter past it, so a later constant without a code would
   * continue from value+1.
   */
  private NorraraManagementState(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private NorraraManagementState(String swigName, NorraraManagementState swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * The order must match the codes for the index fast path in swigToEnum to hit.
   */
  private static NorraraManagementState[] swigValues = { NORRARA_UNINITIALIZED, NORRARA_UNKEYED, NORRARA_INITIALIZED, NORRARA_ERROR };
  /**
   * This runs after the constants are built, so they have already counted up from the default 0
   * before the counter is set back to 0.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}

/*
 * Wraps a native certificate permission through a long handle: the public constructor asks
 * norrara_adapter_libJNI to build the native object and makes this wrapper its owner, and each
 * accessor passes the handle back to read one field. The nested SecurityAction converts the action
 * between Java constants and the ints exchanged with the native side. After delete() the handle is
 * 0, and any later accessor passes 0 to the native layer.
 */
package com.norrara.lib.bindings;

public class CertificatePermission {
  /**
   * Native handle; 0 means there is no object or it has already been released.
   */
  private long swigCPtr;
  /**
   * When true, delete() frees the native object; wrappers built with false leave it alive.
   */
  protected boolean swigCMemOwn;

  protected CertificatePermission(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CertificatePermission obj) {
    // A null wrapper maps to handle 0 instead of throwing.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Lets the collector free an owned native object that was never deleted explicitly.
   */
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized and idempotent: the owner flag is cleared before the native free and the handle
   * zeroed after, so a second call, including one from finalize(), finds 0 and does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        norrara_adapter_libJNI.delete_CertificatePermission(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public CertificatePermission(SecurityAction action, boolean can_perform, boolean can_delegate) {
    // The action crosses as its int code; a null action throws NullPointerException before any
    // native object is made.
    this(norrara_adapter_libJNI.new_CertificatePermission(action.swigValue(), can_perform, can_delegate), true);
  }

  public SecurityAction action() {
    // An int with no matching constant makes swigToEnum throw IllegalArgumentException.
    return SecurityAction.swigToEnum(norrara_adapter_libJNI.CertificatePermission_action(swigCPtr, this));
  }

  public boolean can_delegate() {
    return norrara_adapter_libJNI.CertificatePermission_can_delegate(swigCPtr, this);
  }

  public boolean can_perform() {
    return norrara_adapter_libJNI.CertificatePermission_can_perform(swigCPtr, this);
  }

public final static class SecurityAction {
    public final static SecurityAction CERTIFICATE_SIGNATURE = new SecurityAction("CERTIFICATE_SIGNATURE");
    public final static SecurityAction REVOCATION_LIST_SIGNATURE = new SecurityAction("REVOCATION_LIST_SIGNATURE");
    public final static SecurityAction REVOCATION_SIGNATURE = new SecurityAction("REVOCATION_SIGNATURE");
    public final static SecurityAction LICENSE_SIGNATURE = new SecurityAction("LICENSE_SIGNATURE");

    public final int swigValue() {
      return swigValue;
    }

    public String toString() {
      return swigName;
    }

    public static SecurityAction swigToEnum(int swigValue) {
      // Fast path uses the value as an array index and accepts it only if the constant there
      // carries that value; with the default numbering, 2 returns REVOCATION_SIGNATURE at once.
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      // Fallback linear scan for values that are not array positions, such as after an explicitly
      // numbered constant.
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      throw new IllegalArgumentException("No enum " + SecurityAction.class + " with value " + swigValue);
    }

    private SecurityAction(String swigName) {
      this.swigName = swigName;
      this.swigValue = swigNext++;
    }

    private SecurityAction(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      swigNext = swigValue+1;
    }

    private SecurityAction(String swigName, SecurityAction swigEnum) {
      this.swigName = swigName;
      this.swigValue = swigEnum.swigValue;
      swigNext = this.swigValue+1;
    }

    /**
     * Must stay after the constants: static fields initialize in textual order, so placed earlier
     * this array would hold nulls.
     */
    private static SecurityAction[] swigValues = { CERTIFICATE_SIGNATURE, REVOCATION_LIST_SIGNATURE, REVOCATION_SIGNATURE, LICENSE_SIGNATURE };
    /**
     * The constants above are built while this is still its default 0, so they get codes 0 to 3 in
     * declaration order; this initializer runs only after them.
     */
    private static int swigNext = 0;
    private final int swigValue;
    private final String swigName;
  }

}

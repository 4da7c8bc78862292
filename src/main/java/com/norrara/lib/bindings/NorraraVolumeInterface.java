/*
 * Wraps a native volume. A volume can be asked for its type, mount state, root path and label, can
 * be mounted or unmounted, and can be given a current directory. Every instance method passes the
 * stored pointer and this wrapper to a JNI call, and GetVolumeType turns the returned int back
 * into a NorraraVolumeType constant. Instances come only from the protected pointer constructor,
 * which NorraraVolumeInterfaceVector.get and NorraraVolumeServiceInterface.CreateVolume both call
 * without ownership.
 */
package com.norrara.lib.bindings;

public class NorraraVolumeInterface {
  private long swigCPtr;
  /**
   * This flag decides whether delete() frees the native volume; wrappers handed out by the vector
   * and by the volume service set it to false.
   */
  protected boolean swigCMemOwn;

  protected NorraraVolumeInterface(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(NorraraVolumeInterface obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  @SuppressWarnings("deprecation")
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        norrara_adapter_libJNI.delete_NorraraVolumeInterface(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public NorraraVolumeType GetVolumeType() {
    // If the native side returns an int that matches no constant, swigToEnum throws
    // IllegalArgumentException.
    return NorraraVolumeType.swigToEnum(norrara_adapter_libJNI.NorraraVolumeInterface_GetVolumeType(swigCPtr, this));
  }

  public boolean IsMounted() {
    return norrara_adapter_libJNI.NorraraVolumeInterface_IsMounted(swigCPtr, this);
  }

  public boolean IsMountable() {
    return norrara_adapter_libJNI.NorraraVolumeInterface_IsMountable(swigCPtr, this);
  }

  public void Mount(int mount_point) {
    norrara_adapter_libJNI.NorraraVolumeInterface_Mount(swigCPtr, this, mount_point);
  }

  public void Unmount() {
    norrara_adapter_libJNI.NorraraVolumeInterface_Unmount(swigCPtr, this);
  }

  public String GetRootPath() {
    return norrara_adapter_libJNI.NorraraVolumeInterface_GetRootPath(swigCPtr, this);
  }

  public String GetLabel() {
    return norrara_adapter_libJNI.NorraraVolumeInterface_GetLabel(swigCPtr, this);
  }

  public boolean SetCurrentDirectory(String path) {
    return norrara_adapter_libJNI.NorraraVolumeInterface_SetCurrentDirectory(swigCPtr, this, path);
  }

  public final static class NorraraVolumeType {
    /**
     * This is the only constant; it is built while swigNext still holds its default 0, so it gets
     * value 0, and swigNext is then reset to 0.
     */
    public final static NorraraVolumeType PERMANENT = new NorraraVolumeType("PERMANENT");

    public final int swigValue() {
      return swigValue;
    }

    public String toString() {
      return swigName;
    }

    public static NorraraVolumeType swigToEnum(int swigValue) {
      // With PERMANENT at index 0 with value 0, swigToEnum(0) returns here, and any other value
      // falls through.
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      // With one constant, the scan finds nothing the fast path missed, so any value other than 0
      // reaches the throw.
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      throw new IllegalArgumentException("No enum " + NorraraVolumeType.class + " with value " + swigValue);
    }

    private NorraraVolumeType(String swigName) {
      this.swigName = swigName;
      this.swigValue = swigNext++;
    }

    /**
     * This form sets an explicit value and makes the next implicit constant follow it; for
     * example, value 5 sets swigNext to 6.
     */
    private NorraraVolumeType(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      swigNext = swigValue+1;
    }

    /**
     * This form copies another constant's value and continues numbering after that value.
     */
    private NorraraVolumeType(String swigName, NorraraVolumeType swigEnum) {
      this.swigName = swigName;
      this.swigValue = swigEnum.swigValue;
      swigNext = this.swigValue+1;
    }

    private static NorraraVolumeType[] swigValues = { PERMANENT };
    private static int swigNext = 0;
    private final int swigValue;
    private final String swigName;
  }

}

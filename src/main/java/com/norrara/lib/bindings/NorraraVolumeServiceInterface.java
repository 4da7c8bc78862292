/*
 * Manages volumes through a native service. It lists, creates and removes volumes, picks a default
 * one, and reports the default volume's current directory and the volume block size. ListVolumes
 * returns an owning vector whose elements are non-owning volume wrappers, and CreateVolume returns
 * a non-owning wrapper. So deleting either kind of volume wrapper in Java never frees a native
 * volume. As with the other wrappers, delete() frees the service only when this wrapper owns it.
 */
package com.norrara.lib.bindings;

public class NorraraVolumeServiceInterface {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected NorraraVolumeServiceInterface(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(NorraraVolumeServiceInterface obj) {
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
        norrara_adapter_libJNI.delete_NorraraVolumeServiceInterface(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public NorraraVolumeInterfaceVector ListVolumes() {
    // The vector wrapper owns the native vector, so the caller calls delete() on it when done.
    return new NorraraVolumeInterfaceVector(norrara_adapter_libJNI.NorraraVolumeServiceInterface_ListVolumes(swigCPtr, this), true);
  }

  public NorraraVolumeInterface CreateVolume(NorraraVolumeInterface.NorraraVolumeType type, String volume_file, String label, long volume_size) {
    // The type constant is turned into its int value here, so a null type throws
    // NullPointerException before the native call; volume_size is passed as a long.
    long cPtr = norrara_adapter_libJNI.NorraraVolumeServiceInterface_CreateVolume(swigCPtr, this, type.swigValue(), volume_file, label, volume_size);
    // A zero pointer becomes null, so callers must check the result before using it.
    return (cPtr == 0) ? null : new NorraraVolumeInterface(cPtr, false);
  }

  public void RemoveVolume(NorraraVolumeInterface volume_ptr) {
    // A null volume is passed as pointer 0; SetDefaultVolume treats its argument the same way.
    norrara_adapter_libJNI.NorraraVolumeServiceInterface_RemoveVolume(swigCPtr, this, NorraraVolumeInterface.getCPtr(volume_ptr), volume_ptr);
  }

  public boolean SetDefaultVolume(NorraraVolumeInterface volume_ptr) {
    return norrara_adapter_libJNI.NorraraVolumeServiceInterface_SetDefaultVolume(swigCPtr, this, NorraraVolumeInterface.getCPtr(volume_ptr), volume_ptr);
  }

  public String GetDefaultVolumeCurrentDir() {
    return norrara_adapter_libJNI.NorraraVolumeServiceInterface_GetDefaultVolumeCurrentDir(swigCPtr, this);
  }

  public long GetVolumeBlockSize() {
    return norrara_adapter_libJNI.NorraraVolumeServiceInterface_GetVolumeBlockSize(swigCPtr, this);
  }

}

/*
 * Wraps a native key-value store. WriteToStore and ReadFromStore move a ByteVector under a string
 * key, GetAllKeys lists the keys, and Initialize and Sanitize forward directly. The protected
 * no-argument constructor lets a Java subclass create the native object and connect itself as a
 * director. That connection lets native calls be routed into the subclass's overriding methods.
 * Ownership can be moved between Java and native code at run time.
 */
package com.norrara.lib.bindings;

public class NorraraStoreInterface {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected NorraraStoreInterface(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(NorraraStoreInterface obj) {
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
        norrara_adapter_libJNI.delete_NorraraStoreInterface(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void swigDirectorDisconnect() {
    // Clearing ownership first makes the delete() that follows drop the pointer without freeing
    // the native object.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    // This clears the Java ownership flag and reports the change to the native side, so delete()
    // will no longer free the object; swigTakeOwnership does the reverse.
    norrara_adapter_libJNI.NorraraStoreInterface_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    norrara_adapter_libJNI.NorraraStoreInterface_change_ownership(this, swigCPtr, true);
  }

  public void Initialize() {
    norrara_adapter_libJNI.NorraraStoreInterface_Initialize(swigCPtr, this);
  }

  public void WriteToStore(String key, ByteVector data) {
    norrara_adapter_libJNI.NorraraStoreInterface_WriteToStore(swigCPtr, this, key, ByteVector.getCPtr(data), data);
  }

  public void ReadFromStore(String key, ByteVector output_ptr) {
    norrara_adapter_libJNI.NorraraStoreInterface_ReadFromStore(swigCPtr, this, key, ByteVector.getCPtr(output_ptr), output_ptr);
  }

  public StringVector GetAllKeys() {
    // The key list comes back in an owning wrapper, which the caller releases with delete().
    return new StringVector(norrara_adapter_libJNI.NorraraStoreInterface_GetAllKeys(swigCPtr, this), true);
  }

  public void Sanitize() {
    norrara_adapter_libJNI.NorraraStoreInterface_Sanitize(swigCPtr, this);
  }

  protected NorraraStoreInterface() {
    this(norrara_adapter_libJNI.new_NorraraStoreInterface(), true);
    // This runs after the native object exists, so swigCPtr is already set; it registers this Java
    // object and the current ownership flag with the native side.
    norrara_adapter_libJNI.NorraraStoreInterface_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}

/*
 * Java handle over a native file object, using the same pointer-and-ownership scheme as the stream
 * handles. Each file query and operation forwards the pointer and the wrapper to a native entry
 * point and returns its result. delete is synchronized and frees at most once, and finalize calls
 * it when the handle is collected without an explicit delete.
 */
package com.norrara.lib.bindings;

import java.math.BigInteger;

public class AbstractFileInterface {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected AbstractFileInterface(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(AbstractFileInterface obj) {
    // Returning 0 for null lets callers pass an absent file through to native code.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        // This runs only for an owned object, so a handle built with cMemoryOwn false never frees
        // what it points to.
        norrara_adapter_libJNI.delete_AbstractFileInterface(swigCPtr);
      }
      // After this, every method passes pointer 0 to native code.
      swigCPtr = 0;
    }
  }

  public boolean Create() {
    return norrara_adapter_libJNI.AbstractFileInterface_Create(swigCPtr, this);
  }

  public String GetPath() {
    return norrara_adapter_libJNI.AbstractFileInterface_GetPath(swigCPtr, this);
  }

  public boolean Delete() {
    return norrara_adapter_libJNI.AbstractFileInterface_Delete(swigCPtr, this);
  }

  public boolean Exists() {
    return norrara_adapter_libJNI.AbstractFileInterface_Exists(swigCPtr, this);
  }

  public String GetName() {
    return norrara_adapter_libJNI.AbstractFileInterface_GetName(swigCPtr, this);
  }

  public boolean IsDirectory() {
    return norrara_adapter_libJNI.AbstractFileInterface_IsDirectory(swigCPtr, this);
  }

  public boolean IsFile() {
    return norrara_adapter_libJNI.AbstractFileInterface_IsFile(swigCPtr, this);
  }

  public BigInteger LastModified() {
    // The value comes back as a BigInteger rather than a long, so it crosses without being
    // narrowed to 64 signed bits.
    return norrara_adapter_libJNI.AbstractFileInterface_LastModified(swigCPtr, this);
  }

  public BigInteger Length() {
    return norrara_adapter_libJNI.AbstractFileInterface_Length(swigCPtr, this);
  }

  public StringVector List() {
    // It passes true, the same ownership flag this class's constructor takes, so the returned list
    // owns its native storage. Each call yields a new handle.
    return new StringVector(norrara_adapter_libJNI.AbstractFileInterface_List(swigCPtr, this), true);
  }

  public StringVector ListFiles() {
    return new StringVector(norrara_adapter_libJNI.AbstractFileInterface_ListFiles(swigCPtr, this), true);
  }

  public boolean Mkdir() {
    return norrara_adapter_libJNI.AbstractFileInterface_Mkdir(swigCPtr, this);
  }

  public boolean Mkdirs() {
    return norrara_adapter_libJNI.AbstractFileInterface_Mkdirs(swigCPtr, this);
  }

  public boolean RenameTo(String path) {
    // path is passed as given, and the boolean is the native result.
    return norrara_adapter_libJNI.AbstractFileInterface_RenameTo(swigCPtr, this, path);
  }

}

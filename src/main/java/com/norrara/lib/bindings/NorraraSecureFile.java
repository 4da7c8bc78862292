/*
 * Wraps a native file object behind a Java API that resembles java.io.File. Each instance method
 * passes the stored native pointer and this wrapper to a static call in norrara_adapter_libJNI and
 * returns what that call gives back. The public constructors create a new native object, and this
 * wrapper owns it. The protected constructor hands the base class a pointer converted to the base
 * type and keeps the exact pointer here. delete(), called directly or from finalize(), frees the
 * native object and sets the pointer to zero, so any later call passes 0 to the native side.
 */
package com.norrara.lib.bindings;

import java.math.BigInteger;

public class NorraraSecureFile extends AbstractFileInterface {
  private long swigCPtr;

  protected NorraraSecureFile(long cPtr, boolean cMemoryOwn) {
    // The base class receives the pointer converted to its own type, while swigCPtr keeps the
    // original pointer used by every call in this class; the ownership flag lives in the base
    // class field swigCMemOwn.
    super(norrara_adapter_libJNI.NorraraSecureFile_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(NorraraSecureFile obj) {
    // A null wrapper maps to pointer 0, so a native call that takes a file receives a null pointer
    // rather than this method throwing.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  @SuppressWarnings("deprecation")
  public synchronized void delete() {
    // The method is synchronized and guarded by the zero check, so a second call, or finalize()
    // after an explicit delete(), frees nothing again; the ownership flag is cleared before the
    // native delete, and a wrapper that does not own its object only drops the pointer.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        norrara_adapter_libJNI.delete_NorraraSecureFile(swigCPtr);
      }
      swigCPtr = 0;
    }
    // This runs even when the pointer was already zero, so the base class delete() is called every
    // time.
    super.delete();
  }

  public static String GetPathSeparator() {
    return norrara_adapter_libJNI.NorraraSecureFile_GetPathSeparator();
  }

  public NorraraSecureFile(String path) {
    this(norrara_adapter_libJNI.new_NorraraSecureFile__SWIG_0(path), true);
  }

  public NorraraSecureFile(NorraraSecureFile parent_ptr, String path) {
    // The parent is passed both as a pointer and as a wrapper; a null parent becomes pointer 0.
    this(norrara_adapter_libJNI.new_NorraraSecureFile__SWIG_1(NorraraSecureFile.getCPtr(parent_ptr), parent_ptr, path), true);
  }

  public boolean Create() {
    return norrara_adapter_libJNI.NorraraSecureFile_Create(swigCPtr, this);
  }

  public String GetPath() {
    return norrara_adapter_libJNI.NorraraSecureFile_GetPath(swigCPtr, this);
  }

  public boolean Delete() {
    return norrara_adapter_libJNI.NorraraSecureFile_Delete(swigCPtr, this);
  }

  public boolean Exists() {
    return norrara_adapter_libJNI.NorraraSecureFile_Exists(swigCPtr, this);
  }

  public String GetName() {
    return norrara_adapter_libJNI.NorraraSecureFile_GetName(swigCPtr, this);
  }

  public boolean IsDirectory() {
    return norrara_adapter_libJNI.NorraraSecureFile_IsDirectory(swigCPtr, this);
  }

  public boolean IsFile() {
    return norrara_adapter_libJNI.NorraraSecureFile_IsFile(swigCPtr, this);
  }

  public BigInteger LastModified() {
    // The value comes back as a BigInteger, so results above Long.MAX_VALUE stay exact; Length()
    // does the same.
    return norrara_adapter_libJNI.NorraraSecureFile_LastModified(swigCPtr, this);
  }

  public BigInteger Length() {
    return norrara_adapter_libJNI.NorraraSecureFile_Length(swigCPtr, this);
  }

  public StringVector List() {
    // The returned vector wrapper owns its native storage, so the caller releases it with delete()
    // or leaves that to finalize(); ListFiles() works the same way.
    return new StringVector(norrara_adapter_libJNI.NorraraSecureFile_List(swigCPtr, this), true);
  }

  public StringVector ListFiles() {
    return new StringVector(norrara_adapter_libJNI.NorraraSecureFile_ListFiles(swigCPtr, this), true);
  }

  public boolean Mkdir() {
    return norrara_adapter_libJNI.NorraraSecureFile_Mkdir(swigCPtr, this);
  }

  public boolean Mkdirs() {
    return norrara_adapter_libJNI.NorraraSecureFile_Mkdirs(swigCPtr, this);
  }

  public boolean RenameTo(String path) {
    return norrara_adapter_libJNI.NorraraSecureFile_RenameTo(swigCPtr, this, path);
  }

}

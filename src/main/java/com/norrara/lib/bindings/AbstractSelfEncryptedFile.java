/*
 * Java handle for a native self-encrypted file, created through the static factories, which wrap a
 * non-zero native pointer in an owning handle. It keeps its own pointer to the derived native
 * object, while the base AbstractFileInterface holds an upcast pointer to the same object. Each
 * base file method is overridden to call the derived native entry point with the derived pointer.
 * delete frees the object through the derived pointer and then lets the base clear its own
 * pointer.
 */
package com.norrara.lib.bindings;

import java.math.BigInteger;

public class AbstractSelfEncryptedFile extends AbstractFileInterface{
  /**
   * This is separate from the base class's private pointer: it holds the derived-type address,
   * while the base receives the value returned by the upcast call.
   */
  private long swigCPtr;

  protected AbstractSelfEncryptedFile(long cPtr, boolean cMemoryOwn) {
    // The upcast turns cPtr into the address the base-class entry points expect, which is stored
    // in the base while cPtr is kept here.
    super(norrara_adapter_libJNI.AbstractSelfEncryptedFile_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(AbstractSelfEncryptedFile obj) {
    // Other handles that need the derived pointer rather than the base one, such as the
    // input-stream factory, obtain it here.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        // swigCMemOwn is shared with the base, so clearing it just before this call makes the
        // following super.delete skip its own native delete and only zero the base pointer. The
        // object is freed once.
        norrara_adapter_libJNI.delete_AbstractSelfEncryptedFile(swigCPtr);
      }
      swigCPtr = 0;
    }
    // This runs even when this pointer was already zero, so the base pointer is cleared too.
    super.delete();
  }

  public static AbstractSelfEncryptedFile ConstructNewFile(NorraraInterface norrara_interface, String dir_path, String secret_name) {
    long cPtr = norrara_adapter_libJNI.AbstractSelfEncryptedFile_ConstructNewFile(NorraraInterface.getCPtr(norrara_interface), norrara_interface, dir_path, secret_name);
    // A zero pointer from native code becomes null, so callers must check for null before use; a
    // non-zero pointer is owned by the new handle.
    return (cPtr == 0) ? null : new AbstractSelfEncryptedFile(cPtr, true);
  }

  public static AbstractSelfEncryptedFile ConstructExistingFile(NorraraInterface norrara_interface, String encrypted_file_path) {
    long cPtr = norrara_adapter_libJNI.AbstractSelfEncryptedFile_ConstructExistingFile(NorraraInterface.getCPtr(norrara_interface), norrara_interface, encrypted_file_path);
    // This follows the same null-on-zero and ownership rule as ConstructNewFile.
    return (cPtr == 0) ? null : new AbstractSelfEncryptedFile(cPtr, true);
  }

  @Override
  public boolean Create() {
    // Routing to the derived entry point with the derived pointer means the base entry points are
    // not reached through this handle.
    return norrara_adapter_libJNI.AbstractSelfEncryptedFile_Create(swigCPtr, this);
  }

  @Override
  public String GetPath() {
    return norrara_adapter_libJNI.AbstractSelfEncryptedFile_GetPath(swigCPtr, this);
  }

  @Override
  public boolean Delete() {
    return norrara_adapter_libJNI.AbstractSelfEncryptedFile_Delete(swigCPtr, this);
  }

  @Override
  public boolean Exists() {
    return norrara_adapter_libJNI.AbstractSelfEncryptedFile_Exists(swigCPtr, this);
  }

  @Override
  public String GetName() {
    return norrara_adapter_libJNI.AbstractSelfEncryptedFile_GetName(swigCPtr, this);
  }

  @Override
  public boolean IsDirectory() {
    return norrara_adapter_libJNI.AbstractSelfEncryptedFile_IsDirectory(swigCPtr, this);
  }

  @Override
  public boolean IsFile() {
    return norrara_adapter_libJNI.AbstractSelfEncryptedFile_IsFile(swigCPtr, this);
  }

  @Override
  public BigInteger LastModified() {
    return norrara_adapter_libJNI.AbstractSelfEncryptedFile_LastModified(swigCPtr, this);
  }

  @Override
  public BigInteger Length() {
    return norrara_adapter_libJNI.AbstractSelfEncryptedFile_Length(swigCPtr, this);
  }

  @Override
  public StringVector List() {
    // The returned list handle owns its storage, as in the base class.
    return new StringVector(norrara_adapter_libJNI.AbstractSelfEncryptedFile_List(swigCPtr, this), true);
  }

  @Override
  public StringVector ListFiles() {
    return new StringVector(norrara_adapter_libJNI.AbstractSelfEncryptedFile_ListFiles(swigCPtr, this), true);
  }

  @Override
  public boolean Mkdir() {
    return norrara_adapter_libJNI.AbstractSelfEncryptedFile_Mkdir(swigCPtr, this);
  }

  @Override
  public boolean Mkdirs() {
    return norrara_adapter_libJNI.AbstractSelfEncryptedFile_Mkdirs(swigCPtr, this);
  }

  @Override
  public boolean RenameTo(String path) {
    return norrara_adapter_libJNI.AbstractSelfEncryptedFile_RenameTo(swigCPtr, this, path);
  }
}

/*
 * Wraps a native self-encrypted file output stream. Construct asks the native layer to build one
 * for a library instance and a file. The resulting Java object keeps the derived pointer itself
 * and hands an upcast base pointer to its superclass. delete frees this level's native object
 * first and then lets the superclass clear its own handle.
 */
package com.norrara.lib.bindings;

public class AbstractSelfEncryptedFileOutputStream extends AbstractFileOutputStreamInterface {
  private long swigCPtr;

  protected AbstractSelfEncryptedFileOutputStream(long cPtr, boolean cMemoryOwn) {
    // The superclass gets the upcast pointer so that base-class calls act on the base view of the
    // native object, while swigCPtr keeps the derived pointer for calls declared here.
    super(norrara_adapter_libJNI.AbstractSelfEncryptedFileOutputStream_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(AbstractSelfEncryptedFileOutputStream obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  @Override
  protected void finalize() {
    delete();
  }

  /**
   * The inherited ownership flag is cleared before the native delete, so the superclass delete
   * called at the end sees it as false.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        norrara_adapter_libJNI.delete_AbstractSelfEncryptedFileOutputStream(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public static AbstractSelfEncryptedFileOutputStream Construct(NorraraInterface norrara_ptr, AbstractSelfEncryptedFile file_ptr) {
    long cPtr = norrara_adapter_libJNI.AbstractSelfEncryptedFileOutputStream_Construct(NorraraInterface.getCPtr(norrara_ptr), norrara_ptr, AbstractSelfEncryptedFile.getCPtr(file_ptr), file_ptr);
    // A zero pointer from the native side becomes null; any other pointer gets a wrapper that owns
    // it, so delete or finalization frees it.
    return (cPtr == 0) ? null : new AbstractSelfEncryptedFileOutputStream(cPtr, true);
  }

}

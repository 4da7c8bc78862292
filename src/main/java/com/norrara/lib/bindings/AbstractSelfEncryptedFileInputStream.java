/*
 * Java handle for a native input stream over a self-encrypted file, built by Construct. It keeps
 * its own pointer to the derived object, while the base holds an upcast pointer. delete frees the
 * object once through the derived pointer before the base clears its own. Read, Close, Available
 * and Skip are inherited, so they go through the base pointer.
 */
package com.norrara.lib.bindings;

public class AbstractSelfEncryptedFileInputStream extends AbstractFileInputStreamInterface {
  private long swigCPtr;

  protected AbstractSelfEncryptedFileInputStream(long cPtr, boolean cMemoryOwn) {
    super(norrara_adapter_libJNI.AbstractSelfEncryptedFileInputStream_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(AbstractSelfEncryptedFileInputStream obj) {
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
      // Because the ownership flag is shared with the base, clearing it here stops super.delete
      // from freeing the same object again.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        norrara_adapter_libJNI.delete_AbstractSelfEncryptedFileInputStream(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public static AbstractSelfEncryptedFileInputStream Construct(NorraraInterface norrara_ptr, AbstractSelfEncryptedFile file_ptr) {
    // The file's derived pointer is passed in. A zero result becomes null; otherwise the new
    // handle owns the stream.
    long cPtr = norrara_adapter_libJNI.AbstractSelfEncryptedFileInputStream_Construct(NorraraInterface.getCPtr(norrara_ptr), norrara_ptr, AbstractSelfEncryptedFile.getCPtr(file_ptr), file_ptr);
    return (cPtr == 0) ? null : new AbstractSelfEncryptedFileInputStream(cPtr, true);
  }

}

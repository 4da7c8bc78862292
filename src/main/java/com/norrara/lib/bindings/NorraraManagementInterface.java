/*
 * Gives Java code a handle on a native management object through JNI. Through it the caller can
 * initialize from a store, read the state, generate signing requests, sign and verify data, lock
 * and unlock with a credential, and register listeners. It holds the native pointer and an
 * ownership flag. Every method forwards swigCPtr and the wrapper itself to the matching static
 * function of the JNI adapter class. It has no base class, so delete releases only its own
 * pointer.
 */
package com.norrara.lib.bindings;

import java.math.BigInteger;

public class NorraraManagementInterface {
  /**
   * Native address; delete resets it to zero, after which every method passes a zero pointer.
   */
  private long swigCPtr;
  /**
   * True when delete must free the native object; it is protected so subclasses can read and clear
   * it.
   */
  protected boolean swigCMemOwn;

  /**
   * Stores the pointer and flag exactly as given; no native call happens here.
   */
  protected NorraraManagementInterface(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(NorraraManagementInterface obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Clears ownership before the native delete so a repeat call from finalize cannot free the
   * object twice, and zeroes the pointer even when not owned.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        norrara_adapter_libJNI.delete_NorraraManagementInterface(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public NorraraManagementState Initialize(String norrara_store) {
    // Both Initialize overloads map the returned int through swigToEnum, which throws
    // IllegalArgumentException for an unknown code.
    return NorraraManagementState.swigToEnum(norrara_adapter_libJNI.NorraraManagementInterface_Initialize__SWIG_0(swigCPtr, this, norrara_store));
  }

  public NorraraManagementState Initialize(String norrara_store, StringVector norrara_network_hosts, ShortVector norrara_network_ports, boolean lock) {
    return NorraraManagementState.swigToEnum(norrara_adapter_libJNI.NorraraManagementInterface_Initialize__SWIG_1(swigCPtr, this, norrara_store, StringVector.getCPtr(norrara_network_hosts), norrara_network_hosts, ShortVector.getCPtr(norrara_network_ports), norrara_network_ports, lock));
  }

  public NorraraManagementState GetState() {
    return NorraraManagementState.swigToEnum(norrara_adapter_libJNI.NorraraManagementInterface_GetState(swigCPtr, this));
  }

  public void GenerateSmCsr(DistinguishedName dn, String initial_credential, NorraraAddressVector address_list, CertificateSigningRequest certificate_signing_request) {
    // Returns nothing; the caller supplies certificate_signing_request, which native code receives
    // by pointer. The next overload is the same without address_list.
    norrara_adapter_libJNI.NorraraManagementInterface_GenerateSmCsr__SWIG_0(swigCPtr, this, DistinguishedName.getCPtr(dn), dn, initial_credential, NorraraAddressVector.getCPtr(address_list), address_list, CertificateSigningRequest.getCPtr(certificate_signing_request), certificate_signing_request);
  }

  public void GenerateSmCsr(DistinguishedName dn, String initial_credential, CertificateSigningRequest certificate_signing_request) {
    norrara_adapter_libJNI.NorraraManagementInterface_GenerateSmCsr__SWIG_1(swigCPtr, this, DistinguishedName.getCPtr(dn), dn, initial_credential, CertificateSigningRequest.getCPtr(certificate_signing_request), certificate_signing_request);
  }

  public ByteVector MakeSignature(ByteVector data_to_sign) {
    // The signature is wrapped with ownership true, the same flag delete checks here before
    // freeing native memory.
    return new ByteVector(norrara_adapter_libJNI.NorraraManagementInterface_MakeSignature(swigCPtr, this, ByteVector.getCPtr(data_to_sign), data_to_sign), true);
  }

  public boolean ValidateSignature(NorraraContact signer_contact, ByteVector data, ByteVector signature, BigInteger timestamp) {
    // The timestamp crosses as a BigInteger, and the boolean result comes straight from the native
    // call.
    return norrara_adapter_libJNI.NorraraManagementInterface_ValidateSignature(swigCPtr, this, NorraraContact.getCPtr(signer_contact), signer_contact, ByteVector.getCPtr(data), data, ByteVector.getCPtr(signature), signature, timestamp);
  }

  public boolean IsUnlocked() {
    return norrara_adapter_libJNI.NorraraManagementInterface_IsUnlocked(swigCPtr, this);
  }

  public void Unlock(String credential) {
    norrara_adapter_libJNI.NorraraManagementInterface_Unlock(swigCPtr, this, credential);
  }

  public void Lock() {
    norrara_adapter_libJNI.NorraraManagementInterface_Lock(swigCPtr, this);
  }

  public void ChangeCredential(String old_credential, String new_credential) {
    norrara_adapter_libJNI.NorraraManagementInterface_ChangeCredential(swigCPtr, this, old_credential, new_credential);
  }

  public void SetUserCredential(String new_credential) {
    norrara_adapter_libJNI.NorraraManagementInterface_SetUserCredential(swigCPtr, this, new_credential);
  }

  public void AddPasswordResetListener(PasswordResetListenerInterface listener_ptr) {
    // Listeners cross by native pointer, and a null listener becomes a zero pointer through
    // getCPtr.
    norrara_adapter_libJNI.NorraraManagementInterface_AddPasswordResetListener(swigCPtr, this, PasswordResetListenerInterface.getCPtr(listener_ptr), listener_ptr);
  }

  public void RemovePasswordResetListener(PasswordResetListenerInterface listener_ptr) {
    norrara_adapter_libJNI.NorraraManagementInterface_RemovePasswordResetListener(swigCPtr, this, PasswordResetListenerInterface.getCPtr(listener_ptr), listener_ptr);
  }

  public void AddContactListListener(ContactListUpdateListenerInterface listener_ptr) {
    norrara_adapter_libJNI.NorraraManagementInterface_AddContactListListener(swigCPtr, this, ContactListUpdateListenerInterface.getCPtr(listener_ptr), listener_ptr);
  }

  public void RemoveContactListListener(ContactListUpdateListenerInterface listener_ptr) {
    norrara_adapter_libJNI.NorraraManagementInterface_RemoveContactListListener(swigCPtr, this, ContactListUpdateListenerInterface.getCPtr(listener_ptr), listener_ptr);
  }

  public void Teardown() {
    // Teardown leaves swigCPtr alone, so the wrapper still needs delete to release an owned native
    // object.
    norrara_adapter_libJNI.NorraraManagementInterface_Teardown(swigCPtr, this);
  }

  public void UpdateNorraraData() {
    norrara_adapter_libJNI.NorraraManagementInterface_UpdateNorraraData(swigCPtr, this);
  }

  public void EnablePresence() {
    norrara_adapter_libJNI.NorraraManagementInterface_EnablePresence(swigCPtr, this);
  }

  public void DisablePresence() {
    norrara_adapter_libJNI.NorraraManagementInterface_DisablePresence(swigCPtr, this);
  }

}

/*
 * Java handle for the native proxy object, covering contacts, initialization state, certificate
 * requests, signatures, credentials and locking, listeners, messaging, secure sessions, logging
 * and volumes. Every method passes this class's own native address and the wrapper to a static
 * function in norrara_adapter_libJNI, then wraps any result. The constructor also gives
 * NorraraInterface an upcast address, so each object carries two addresses, and delete releases
 * the proxy's address before calling the base delete. Results returned by value come back owned,
 * with delete freeing them. Results returned by address come back borrowed, or null when the
 * address is 0.
 */
package com.norrara.lib.bindings;

import java.math.BigInteger;

/**
 * Subclass wrapper that keeps its own native pointer alongside the upcast base pointer held by
 * NorraraInterface.
 */
public class NorraraProxy extends NorraraInterface {
  /**
   * The proxy's own native address, used by every call in this class; the base class keeps the
   * upcast address separately.
   */
  private long swigCPtr;

  protected NorraraProxy(long cPtr, boolean cMemoryOwn) {
    // The base constructor runs first and needs a base-class address, so the conversion is done by
    // native code here instead of reusing cPtr.
    super(norrara_adapter_libJNI.NorraraProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(NorraraProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * swigCMemOwn is the inherited flag; it is cleared here before super.delete runs, and the
   * proxy's address is zeroed whether or not it was owned.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        norrara_adapter_libJNI.delete_NorraraProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public static NorraraProxy Construct(LogSinkManagerInterface sink_manager_ptr) {
    long cPtr = norrara_adapter_libJNI.NorraraProxy_Construct(LogSinkManagerInterface.getCPtr(sink_manager_ptr), sink_manager_ptr);
    // Wrapped as non-owning, so delete on the returned proxy never frees the native object; a 0
    // result yields null.
    return (cPtr == 0) ? null : new NorraraProxy(cPtr, false);
  }

  public NorraraContactVector GetAllContacts() {
    // The vector is owned by the returned wrapper, which frees it on delete or finalize.
    return new NorraraContactVector(norrara_adapter_libJNI.NorraraProxy_GetAllContacts(swigCPtr, this), true);
  }

  public NorraraContact GetContactByAlias(String alias) {
    // Unlike the address-returning methods, there is no 0 check here; the result is always a new
    // owning contact wrapper.
    return new NorraraContact(norrara_adapter_libJNI.NorraraProxy_GetContactByAlias(swigCPtr, this, alias), true);
  }

  public NorraraContact GetContactByName(String name) {
    return new NorraraContact(norrara_adapter_libJNI.NorraraProxy_GetContactByName(swigCPtr, this, name), true);
  }

  public void SynchronizeContacts() {
    norrara_adapter_libJNI.NorraraProxy_SynchronizeContacts(swigCPtr, this);
  }

  public NorraraManagementState Initialize(String norrara_store) {
    // The returned code maps through NorraraManagementState.swigToEnum, which is expected to throw
    // on values it does not know, like the messaging enum.
    return NorraraManagementState.swigToEnum(norrara_adapter_libJNI.NorraraProxy_Initialize__SWIG_0(swigCPtr, this, norrara_store));
  }

  public NorraraManagementState Initialize(String norrara_store, StringVector norrara_network_hosts, ShortVector norrara_network_ports, boolean lock) {
    // Adds host and port lists and a lock flag to the one-argument form; null lists reach native
    // code as address 0.
    return NorraraManagementState.swigToEnum(norrara_adapter_libJNI.NorraraProxy_Initialize__SWIG_1(swigCPtr, this, norrara_store, StringVector.getCPtr(norrara_network_hosts), norrara_network_hosts, ShortVector.getCPtr(norrara_network_ports), norrara_network_ports, lock));
  }

  public NorraraManagementState GetState() {
    return NorraraManagementState.swigToEnum(norrara_adapter_libJNI.NorraraProxy_GetState(swigCPtr, this));
  }

  public void GenerateSmCsr(DistinguishedName dn, String initial_credential, NorraraAddressVector address_list, CertificateSigningRequest certificateSigningRequest) {
    // Both overloads return nothing; this one also passes an address list, and any null argument
    // is sent as address 0.
    norrara_adapter_libJNI.NorraraProxy_GenerateSmCsr__SWIG_0(swigCPtr, this, DistinguishedName.getCPtr(dn), dn, initial_credential, NorraraAddressVector.getCPtr(address_list), address_list, CertificateSigningRequest.getCPtr(certificateSigningRequest), certificateSigningRequest);
  }

  public void GenerateSmCsr(DistinguishedName dn, String initial_credential, CertificateSigningRequest certificateSigningRequest) {
    norrara_adapter_libJNI.NorraraProxy_GenerateSmCsr__SWIG_1(swigCPtr, this, DistinguishedName.getCPtr(dn), dn, initial_credential, CertificateSigningRequest.getCPtr(certificateSigningRequest), certificateSigningRequest);
  }

  public ByteVector MakeSignature(ByteVector data_to_sign) {
    // The signature vector is owned by the returned wrapper.
    return new ByteVector(norrara_adapter_libJNI.NorraraProxy_MakeSignature(swigCPtr, this, ByteVector.getCPtr(data_to_sign), data_to_sign), true);
  }

  public boolean ValidateSignature(NorraraContact signer_contact, ByteVector data, ByteVector signature, BigInteger timestamp) {
    return norrara_adapter_libJNI.NorraraProxy_ValidateSignature(swigCPtr, this, NorraraContact.getCPtr(signer_contact), signer_contact, ByteVector.getCPtr(data), data, ByteVector.getCPtr(signature), signature, timestamp);
  }

  public boolean IsUnlocked() {
    return norrara_adapter_libJNI.NorraraProxy_IsUnlocked(swigCPtr, this);
  }

  public void Unlock(String credential) {
    norrara_adapter_libJNI.NorraraProxy_Unlock(swigCPtr, this, credential);
  }

  public void Lock() {
    norrara_adapter_libJNI.NorraraProxy_Lock(swigCPtr, this);
  }

  public void ChangeCredential(String old_credential, String new_credential) {
    norrara_adapter_libJNI.NorraraProxy_ChangeCredential(swigCPtr, this, old_credential, new_credential);
  }

  public void SetUserCredential(String new_credential) {
    norrara_adapter_libJNI.NorraraProxy_SetUserCredential(swigCPtr, this, new_credential);
  }

  public void AddPasswordResetListener(PasswordResetListenerInterface listener_ptr) {
    // Listeners are registered by native address only; this class keeps no Java reference to the
    // listener, so the wrapper is held only for the length of this call.
    norrara_adapter_libJNI.NorraraProxy_AddPasswordResetListener(swigCPtr, this, PasswordResetListenerInterface.getCPtr(listener_ptr), listener_ptr);
  }

  public void RemovePasswordResetListener(PasswordResetListenerInterface listener_ptr) {
    norrara_adapter_libJNI.NorraraProxy_RemovePasswordResetListener(swigCPtr, this, PasswordResetListenerInterface.getCPtr(listener_ptr), listener_ptr);
  }

  public void AddContactListListener(ContactListUpdateListenerInterface listener_ptr) {
    norrara_adapter_libJNI.NorraraProxy_AddContactListListener(swigCPtr, this, ContactListUpdateListenerInterface.getCPtr(listener_ptr), listener_ptr);
  }

  public void RemoveContactListListener(ContactListUpdateListenerInterface listener_ptr) {
    norrara_adapter_libJNI.NorraraProxy_RemoveContactListListener(swigCPtr, this, ContactListUpdateListenerInterface.getCPtr(listener_ptr), listener_ptr);
  }

  public void Teardown() {
    norrara_adapter_libJNI.NorraraProxy_Teardown(swigCPtr, this);
  }

  public void UpdateNorraraData() {
    norrara_adapter_libJNI.NorraraProxy_UpdateNorraraData(swigCPtr, this);
  }

  public void EnablePresence() {
    norrara_adapter_libJNI.NorraraProxy_EnablePresence(swigCPtr, this);
  }

  public void DisablePresence() {
    norrara_adapter_libJNI.NorraraProxy_DisablePresence(swigCPtr, this);
  }

  public NorraraMessagingInterface.NorraraMessagingSubscriptionState GetSubscriptionState() {
    // Uses the messaging interface's state constants, so the proxy and that interface share the
    // same 0 to 3 numbering.
    return NorraraMessagingInterface.NorraraMessagingSubscriptionState.swigToEnum(norrara_adapter_libJNI.NorraraProxy_GetSubscriptionState(swigCPtr, this));
  }

  public void Subscribe() {
    norrara_adapter_libJNI.NorraraProxy_Subscribe(swigCPtr, this);
  }

  public void Unsubscribe() {
    norrara_adapter_libJNI.NorraraProxy_Unsubscribe(swigCPtr, this);
  }

  /**
   * The same operation as on NorraraMessagingInterface, but routed through the proxy's own native
   * entry point.
   */
  public String SendMessage(ByteVector msg, String message_type, NorraraContact contact, long time_to_live_secs, long max_time_to_send_msecs, boolean confirmation_requested) {
    return norrara_adapter_libJNI.NorraraProxy_SendMessage(swigCPtr, this, ByteVector.getCPtr(msg), msg, message_type, NorraraContact.getCPtr(contact), contact, time_to_live_secs, max_time_to_send_msecs, confirmation_requested);
  }

  public void GetMessages(String message_type, NorraraMessageDataVector msg_buffer_ptr) {
    norrara_adapter_libJNI.NorraraProxy_GetMessages(swigCPtr, this, message_type, NorraraMessageDataVector.getCPtr(msg_buffer_ptr), msg_buffer_ptr);
  }

  public void GetConfirmationReceipts(StringVector message_ids, StringVector confirmation_list) {
    norrara_adapter_libJNI.NorraraProxy_GetConfirmationReceipts(swigCPtr, this, StringVector.getCPtr(message_ids), message_ids, StringVector.getCPtr(confirmation_list), confirmation_list);
  }

  public NorraraSecureSessionInterface ConstructSecureSession() {
    long cPtr = norrara_adapter_libJNI.NorraraProxy_ConstructSecureSession(swigCPtr, this);
    // The session wrapper is non-owning and null on address 0, so deleting it never frees the
    // native session.
    return (cPtr == 0) ? null : new NorraraSecureSessionInterface(cPtr, false);
  }

  public NorraraSecureSessionInterface Accept() {
    long cPtr = norrara_adapter_libJNI.NorraraProxy_Accept__SWIG_0(swigCPtr, this);
    return (cPtr == 0) ? null : new NorraraSecureSessionInterface(cPtr, false);
  }

  public NorraraSecureSessionInterface Accept(int max_accept_time) {
    // Same as the no-argument Accept, with max_accept_time passed through as an int; its unit is
    // not stated here.
    long cPtr = norrara_adapter_libJNI.NorraraProxy_Accept__SWIG_1(swigCPtr, this, max_accept_time);
    return (cPtr == 0) ? null : new NorraraSecureSessionInterface(cPtr, false);
  }

  public void ReleaseSecureSession(NorraraSecureSessionInterface session_ptr) {
    // The session goes back by native address; a null or already deleted session sends 0.
    norrara_adapter_libJNI.NorraraProxy_ReleaseSecureSession(swigCPtr, this, NorraraSecureSessionInterface.getCPtr(session_ptr), session_ptr);
  }

  public void SetNorraraLogLevel(LogSinkInterface.NorraraLogLevel log_level) {
    // log_level is dereferenced for its number before the native call, so a null level throws
    // NullPointerException in Java.
    norrara_adapter_libJNI.NorraraProxy_SetNorraraLogLevel(swigCPtr, this, log_level.swigValue());
  }

  public LoggerInterface GetLogger(String logger_name) {
    long cPtr = norrara_adapter_libJNI.NorraraProxy_GetLogger(swigCPtr, this, logger_name);
    // Borrowed logger wrapper, null when native code returns address 0.
    return (cPtr == 0) ? null : new LoggerInterface(cPtr, false);
  }

  public NorraraVolumeInterfaceVector ListVolumes() {
    // The volume list is owned by the returned wrapper.
    return new NorraraVolumeInterfaceVector(norrara_adapter_libJNI.NorraraProxy_ListVolumes(swigCPtr, this), true);
  }

  public NorraraVolumeInterface CreateVolume(NorraraVolumeInterface.NorraraVolumeType type, String volume_file, String label, long volume_size) {
    // A null type throws NullPointerException before reaching native code; the created volume
    // comes back borrowed, or null on address 0.
    long cPtr = norrara_adapter_libJNI.NorraraProxy_CreateVolume(swigCPtr, this, type.swigValue(), volume_file, label, volume_size);
    return (cPtr == 0) ? null : new NorraraVolumeInterface(cPtr, false);
  }

  public void RemoveVolume(NorraraVolumeInterface volume) {
    norrara_adapter_libJNI.NorraraProxy_RemoveVolume(swigCPtr, this, NorraraVolumeInterface.getCPtr(volume), volume);
  }

  public boolean SetDefaultVolume(NorraraVolumeInterface volume_ptr) {
    return norrara_adapter_libJNI.NorraraProxy_SetDefaultVolume(swigCPtr, this, NorraraVolumeInterface.getCPtr(volume_ptr), volume_ptr);
  }

  public String GetDefaultVolumeCurrentDir() {
    return norrara_adapter_libJNI.NorraraProxy_GetDefaultVolumeCurrentDir(swigCPtr, this);
  }

  public long GetVolumeBlockSize() {
    return norrara_adapter_libJNI.NorraraProxy_GetVolumeBlockSize(swigCPtr, this);
  }

  public NorraraInterface norrara_ptr() {
    // Each call builds a new borrowed NorraraInterface object around the native address, separate
    // from this proxy's own base part.
    long cPtr = norrara_adapter_libJNI.NorraraProxy_norrara_ptr(swigCPtr, this);
    return (cPtr == 0) ? null : new NorraraInterface(cPtr, false);
  }

}

/*
 * Wraps a native object through JNI so Java code can send messages and work requests, handle keys
 * and certificates, and initialize a store. Each method forwards its arguments to a matching
 * static function of the JNI adapter class. The wrapper keeps its own native pointer in swigCPtr
 * and hands the base class a pointer converted by the upcast call. Wrapper arguments cross as
 * their native pointer from getCPtr, passed together with the wrapper itself. Native object
 * results come back as pointers and are wrapped with a flag saying whether delete should free
 * them.
 */
package com.norrara.lib.bindings;

import java.math.BigInteger;

public class NorraraInternalProxy extends NorraraProxy {
  /**
   * Native address at this level; it is zero once delete has run, and any later call passes that
   * zero pointer.
   */
  private long swigCPtr;

  /**
   * The base class gets the pointer converted by the upcast call while this class keeps the
   * original, so delete has to release both levels.
   */
  protected NorraraInternalProxy(long cPtr, boolean cMemoryOwn) {
    super(norrara_adapter_libJNI.NorraraInternalProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  /**
   * A null wrapper yields 0, so a missing argument reaches native code as a null pointer instead
   * of throwing.
   */
  protected static long getCPtr(NorraraInternalProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Runs delete when the collector reclaims the wrapper, so an owned native object is freed even
   * if delete was never called.
   */
  protected void finalize() {
    delete();
  }

  /**
   * Clears the ownership flag before the native delete, so a second call, such as finalize after
   * an explicit delete, cannot free the object twice. The pointer is zeroed even when not owned,
   * and then the base class releases its own pointer. It is synchronized so that concurrent calls
   * do not both free the object.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        norrara_adapter_libJNI.delete_NorraraInternalProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * A zero result gives null. Otherwise the wrapper is built with ownership false, so this class's
   * delete only zeroes the pointer and never frees the native object.
   */
  public static NorraraInternalProxy Construct(LogSinkManagerInterface sink_manager_ptr) {
    long cPtr = norrara_adapter_libJNI.NorraraInternalProxy_Construct(LogSinkManagerInterface.getCPtr(sink_manager_ptr), sink_manager_ptr);
    return (cPtr == 0) ? null : new NorraraInternalProxy(cPtr, false);
  }

  /**
   * Passing this alongside swigCPtr keeps the wrapper reachable for the length of the native call,
   * so its finalizer cannot free the object mid-call. This overload targets a contact; the next
   * one targets a public key and adds send_clear.
   */
  public String SendMessage(ByteVector msg, String message_type, NorraraContact contact, long time_to_live_secs, long max_time_to_send_msecs, boolean confirmation_requested) {
    return norrara_adapter_libJNI.NorraraInternalProxy_SendMessage__SWIG_0_0(swigCPtr, this, ByteVector.getCPtr(msg), msg, message_type, NorraraContact.getCPtr(contact), contact, time_to_live_secs, max_time_to_send_msecs, confirmation_requested);
  }

  public String SendMessage(ByteVector msg, String message_type, NorraraPublicKeyInterface target_key, long time_to_live_secs, long max_time_to_send_msecs, boolean confirmation_requested, boolean send_clear) {
    return norrara_adapter_libJNI.NorraraInternalProxy_SendMessage__SWIG_1(swigCPtr, this, ByteVector.getCPtr(msg), msg, message_type, NorraraPublicKeyInterface.getCPtr(target_key), target_key, time_to_live_secs, max_time_to_send_msecs, confirmation_requested, send_clear);
  }

  /**
   * A zero pointer gives null. Otherwise the key wrapper is built with ownership false and does
   * not own the key.
   */
  public NorraraPublicKeyInterface GetPublicKey(ByteVector certificate) {
    long cPtr = norrara_adapter_libJNI.NorraraInternalProxy_GetPublicKey(swigCPtr, this, ByteVector.getCPtr(certificate), certificate);
    return (cPtr == 0) ? null : new NorraraPublicKeyInterface(cPtr, false);
  }

  public ByteVector GetFingerprint(NorraraPublicKeyInterface key_ptr) {
    // Byte results are wrapped with ownership true, the flag that the wrappers shown here check
    // before freeing native memory in delete.
    return new ByteVector(norrara_adapter_libJNI.NorraraInternalProxy_GetFingerprint(swigCPtr, this, NorraraPublicKeyInterface.getCPtr(key_ptr), key_ptr), true);
  }

  public ByteVector GetMyCertificateChain() {
    return new ByteVector(norrara_adapter_libJNI.NorraraInternalProxy_GetMyCertificateChain(swigCPtr, this), true);
  }

  /**
   * permissions may be null and then reaches native code as a zero pointer. The timestamp crosses
   * as a BigInteger.
   */
  public ByteVector SignCertificateRequest(ByteVector encoded_csr, long validity_days, long serial_number, PermissionVector permissions, BigInteger timestamp) {
    return new ByteVector(norrara_adapter_libJNI.NorraraInternalProxy_SignCertificateRequest(swigCPtr, this, ByteVector.getCPtr(encoded_csr), encoded_csr, validity_days, serial_number, PermissionVector.getCPtr(permissions), permissions, timestamp), true);
  }

  public ByteVector GetLeafCertificate(ByteVector cert_chain) {
    return new ByteVector(norrara_adapter_libJNI.NorraraInternalProxy_GetLeafCertificate(swigCPtr, this, ByteVector.getCPtr(cert_chain), cert_chain), true);
  }

  public ByteVector KeyUnwrapAsymmetricToBytes(ByteVector wrapped, NorraraPublicKeyInterface sender_key_ptr) {
    return new ByteVector(norrara_adapter_libJNI.NorraraInternalProxy_KeyUnwrapAsymmetricToBytes(swigCPtr, this, ByteVector.getCPtr(wrapped), wrapped, NorraraPublicKeyInterface.getCPtr(sender_key_ptr), sender_key_ptr), true);
  }

  public NorraraManagementState Initialize(String norrara_store) {
    // The native int code is mapped by swigToEnum; a code that matches no state throws
    // IllegalArgumentException.
    return NorraraManagementState.swigToEnum(norrara_adapter_libJNI.NorraraInternalProxy_Initialize__SWIG_0_0(swigCPtr, this, norrara_store));
  }

  public NorraraManagementState Initialize(String norrara_store, StringVector norrara_network_hosts, ShortVector norrara_network_ports, boolean lock) {
    return NorraraManagementState.swigToEnum(norrara_adapter_libJNI.NorraraInternalProxy_Initialize__SWIG_0_1(swigCPtr, this, norrara_store, StringVector.getCPtr(norrara_network_hosts), norrara_network_hosts, ShortVector.getCPtr(norrara_network_ports), norrara_network_ports, lock));
  }

  /**
   * Same as the previous overload, but it takes an existing store wrapper by native pointer
   * instead of a store path.
   */
  public NorraraManagementState Initialize(NorraraStoreInterface store_ptr, StringVector norrara_network_hosts, ShortVector norrara_network_ports, boolean lock) {
    return NorraraManagementState.swigToEnum(norrara_adapter_libJNI.NorraraInternalProxy_Initialize__SWIG_1(swigCPtr, this, NorraraStoreInterface.getCPtr(store_ptr), store_ptr, StringVector.getCPtr(norrara_network_hosts), norrara_network_hosts, ShortVector.getCPtr(norrara_network_ports), norrara_network_ports, lock));
  }

  public void SubscribeForWorkQueue(String work_queue_name) {
    norrara_adapter_libJNI.NorraraInternalProxy_SubscribeForWorkQueue(swigCPtr, this, work_queue_name);
  }

  public void UnsubscribeFromWorkQueue(String work_queue_name) {
    norrara_adapter_libJNI.NorraraInternalProxy_UnsubscribeFromWorkQueue(swigCPtr, this, work_queue_name);
  }

  public NorraraMessagingInterface.NorraraMessagingSubscriptionState GetWorkSubscriptionState(String work_queue_name) {
    // The int result is mapped through the nested enum's swigToEnum.
    return NorraraMessagingInterface.NorraraMessagingSubscriptionState.swigToEnum(norrara_adapter_libJNI.NorraraInternalProxy_GetWorkSubscriptionState(swigCPtr, this, work_queue_name));
  }

  public String SendWorkRequest(ByteVector msg, String message_type, String work_queue, NorraraPublicKeyInterfaceVector target_keys, long time_to_live_secs, long max_time_to_send_msecs, boolean confirmation_requested, boolean encrypt) {
    // target_keys crosses as the native pointer of the key vector, so a null vector is passed as
    // zero.
    return norrara_adapter_libJNI.NorraraInternalProxy_SendWorkRequest(swigCPtr, this, ByteVector.getCPtr(msg), msg, message_type, work_queue, NorraraPublicKeyInterfaceVector.getCPtr(target_keys), target_keys, time_to_live_secs, max_time_to_send_msecs, confirmation_requested, encrypt);
  }

}

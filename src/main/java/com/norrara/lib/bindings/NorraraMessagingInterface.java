/*
 * Wraps a native messaging object and its nested message record as Java handles. Each handle holds
 * a native address and a flag saying whether it owns that memory, and every method passes the
 * address, plus the wrapper itself, to a static function in norrara_adapter_libJNI. Passing the
 * wrapper keeps it reachable for the length of the native call. delete frees an owned object once
 * and zeroes the address, and finalize calls it as a fallback. The nested state class turns the
 * integer from GetSubscriptionState into one of four constants.
 */
package com.norrara.lib.bindings;

public class NorraraMessagingInterface {
  /**
   * Native address of the wrapped object; it becomes 0 after delete, and every later call passes
   * that 0 on to native code.
   */
  private long swigCPtr;
  /**
   * True only while this wrapper must free the native object; cleared before the free so the free
   * happens at most once.
   */
  protected boolean swigCMemOwn;

  protected NorraraMessagingInterface(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * A null wrapper maps to address 0 instead of throwing, so callers can pass null arguments
   * through to native code.
   */
  protected static long getCPtr(NorraraMessagingInterface obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    // Fallback release at collection time; after an explicit delete the address is already 0, so
    // this does nothing.
    delete();
  }

  /**
   * Synchronized so an explicit delete and the finalizer cannot both free the pointer; a
   * non-owning wrapper only forgets its address.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        norrara_adapter_libJNI.delete_NorraraMessagingInterface(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * One message's bytes, type and sender held in native memory; its accessors read and write those
   * native fields directly.
   */
  public static class NorraraMessageData {
    private long swigCPtr;
    protected boolean swigCMemOwn;

    protected NorraraMessageData(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    protected static long getCPtr(NorraraMessageData obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    @Override
    protected void finalize() {
      delete();
    }

    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          norrara_adapter_libJNI.delete_NorraraMessagingInterface_NorraraMessageData(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    public void setMessage_bytes(ByteVector value) {
      // A null value is sent as address 0; value itself is passed too, so its wrapper stays
      // reachable during the call.
      norrara_adapter_libJNI.NorraraMessagingInterface_NorraraMessageData_message_bytes_set(swigCPtr, this, ByteVector.getCPtr(value), value);
    }

    public ByteVector getMessage_bytes() {
      long cPtr = norrara_adapter_libJNI.NorraraMessagingInterface_NorraraMessageData_message_bytes_get(swigCPtr, this);
      // The returned vector does not own its memory and keeps no Java reference to this message
      // data, so deleting it never frees the bytes.
      return (cPtr == 0) ? null : new ByteVector(cPtr, false);
    }

    public void setMessage_type(String value) {
      norrara_adapter_libJNI.NorraraMessagingInterface_NorraraMessageData_message_type_set(swigCPtr, this, value);
    }

    public String getMessage_type() {
      return norrara_adapter_libJNI.NorraraMessagingInterface_NorraraMessageData_message_type_get(swigCPtr, this);
    }

    public void setSender(NorraraContact value) {
      norrara_adapter_libJNI.NorraraMessagingInterface_NorraraMessageData_sender_set(swigCPtr, this, NorraraContact.getCPtr(value), value);
    }

    public NorraraContact getSender() {
      long cPtr = norrara_adapter_libJNI.NorraraMessagingInterface_NorraraMessageData_sender_get(swigCPtr, this);
      // Same borrowing as getMessage_bytes: null on address 0, otherwise a non-owning contact.
      return (cPtr == 0) ? null : new NorraraContact(cPtr, false);
    }

    public NorraraMessageData() {
      // Allocates a new native message and takes ownership, so delete or finalize on this object
      // frees it.
      this(norrara_adapter_libJNI.new_NorraraMessagingInterface_NorraraMessageData(), true);
    }

  }

  public NorraraMessagingSubscriptionState GetSubscriptionState() {
    // Any native value outside 0 to 3 makes swigToEnum throw IllegalArgumentException.
    return NorraraMessagingSubscriptionState.swigToEnum(norrara_adapter_libJNI.NorraraMessagingInterface_GetSubscriptionState(swigCPtr, this));
  }

  public void Subscribe() {
    norrara_adapter_libJNI.NorraraMessagingInterface_Subscribe(swigCPtr, this);
  }

  public void Unsubscribe() {
    norrara_adapter_libJNI.NorraraMessagingInterface_Unsubscribe(swigCPtr, this);
  }

  public String SendMessage(ByteVector msg, String message_type, NorraraContact contact, long time_to_live_secs, long max_time_to_send_msecs, boolean confirmation_requested) {
    return norrara_adapter_libJNI.NorraraMessagingInterface_SendMessage(swigCPtr, this, ByteVector.getCPtr(msg), msg, message_type, NorraraContact.getCPtr(contact), contact, time_to_live_secs, max_time_to_send_msecs, confirmation_requested);
  }

  public void GetMessages(String message_type, NorraraMessageDataVector msg_buffer_ptr) {
    // Returns nothing; the caller's vector is passed by native address, and a null vector becomes
    // address 0.
    norrara_adapter_libJNI.NorraraMessagingInterface_GetMessages(swigCPtr, this, message_type, NorraraMessageDataVector.getCPtr(msg_buffer_ptr), msg_buffer_ptr);
  }

  public void GetConfirmationReceipts(StringVector message_ids, StringVector confirmation_list) {
    norrara_adapter_libJNI.NorraraMessagingInterface_GetConfirmationReceipts(swigCPtr, this, StringVector.getCPtr(message_ids), message_ids, StringVector.getCPtr(confirmation_list), confirmation_list);
  }

  /**
   * Enum-like class whose constants are numbered by declaration order, so 0 to 3 from
   * NORRARA_UNSUBSCRIBED to NORRARA_SUBSCRIBED_AUTHENTICATED. Reordering the constants changes the
   * numbers exchanged with native code.
   */
  public final static class NorraraMessagingSubscriptionState {
    public final static NorraraMessagingSubscriptionState NORRARA_UNSUBSCRIBED = new NorraraMessagingSubscriptionState("NORRARA_UNSUBSCRIBED");
    public final static NorraraMessagingSubscriptionState NORRARA_SUBSCRIBING = new NorraraMessagingSubscriptionState("NORRARA_SUBSCRIBING");
    public final static NorraraMessagingSubscriptionState NORRARA_SUBSCRIBED_UNAUTHENTICATED = new NorraraMessagingSubscriptionState("NORRARA_SUBSCRIBED_UNAUTHENTICATED");
    public final static NorraraMessagingSubscriptionState NORRARA_SUBSCRIBED_AUTHENTICATED = new NorraraMessagingSubscriptionState("NORRARA_SUBSCRIBED_AUTHENTICATED");

    public final int swigValue() {
      return swigValue;
    }

    public String toString() {
      return swigName;
    }

    public static NorraraMessagingSubscriptionState swigToEnum(int swigValue) {
      // Fast path: value 2 lands on swigValues[2], whose swigValue is 2, so
      // NORRARA_SUBSCRIBED_UNAUTHENTICATED returns at once. Value 7 or -1 skips it, finds no match
      // in the scan, and throws.
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      throw new IllegalArgumentException("No enum " + NorraraMessagingSubscriptionState.class + " with value " + swigValue);
    }

    private NorraraMessagingSubscriptionState(String swigName) {
      this.swigName = swigName;
      // Static fields start in text order; the four constants run before swigNext's own
      // initializer, so they count up from its default 0 and take 0, 1, 2 and 3.
      this.swigValue = swigNext++;
    }

    private NorraraMessagingSubscriptionState(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      swigNext = swigValue+1;
    }

    private NorraraMessagingSubscriptionState(String swigName, NorraraMessagingSubscriptionState swigEnum) {
      this.swigName = swigName;
      this.swigValue = swigEnum.swigValue;
      swigNext = this.swigValue+1;
    }

    /**
     * Array order matches swigValue, which is what lets swigToEnum index it directly.
     */
    private static NorraraMessagingSubscriptionState[] swigValues = { NORRARA_UNSUBSCRIBED, NORRARA_SUBSCRIBING, NORRARA_SUBSCRIBED_UNAUTHENTICATED, NORRARA_SUBSCRIBED_AUTHENTICATED };
    /**
     * Runs after the constants are built, resetting the counter to 0; it does not change the
     * values already assigned.
     */
    private static int swigNext = 0;
    private final int swigValue;
    private final String swigName;
  }

}

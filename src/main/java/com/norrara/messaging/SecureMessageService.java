package com.norrara.messaging;

import com.norrara.LicenseExceededException;
import com.norrara.contacts.Contact;
import com.norrara.contacts.NoSuchContactException;
import com.norrara.management.InvalidManagementStateException;

import java.io.IOException;
import java.util.List;

/**
 * <p/>
 * The SecureMessageService allows a Norrara Application to securely send and receive messages from other Norrara Applications.
 */

public interface SecureMessageService {

  public SubscriptionState getSubscriptionState();
  public void subscribe();
  public void unsubscribe();
  /**
   * Returns a String identifier for the sent message; NoSuchContactException is thrown when sendTo
   * is not a known contact.
   */
  public String
      sendMessage(
          byte[] message,
          String messageType,
          Contact sendTo,
          int timeToLiveSecs,
          int maxTimeToSendMsecs,
          boolean request_confirmation)
          throws IOException,
          InvalidManagementStateException,
          NoSuchContactException, // if sendTo is not a contact
          LicenseExceededException;
  
  public List<MessageData> getMessages(String messageType);
  
  /**
   *  Gets confirmation receipts for the given list of message identifiers.
   *  
   *  @param messageIds the list of message identifiers
   *  @return a list of message identifiers for messages which have been delivered
   */
  public List<String> getConfirmationReceipts(List<String> messageIds);

 /**
  * Plain mutable holder with public fields and no copying, so the byte array is shared with
  * whoever holds it.
  */
 public class MessageData {
   public byte[] message;
   public String messageType;
   public Contact sender;
 }

 /**
  * States run from no subscription through connecting to a subscription that is authenticated or
  * not.
  */
 public enum SubscriptionState {
   UNSUBSCRIBED,
   SUBSCRIBING,
   SUBSCRIBED_UNAUTHENTICATED,
   SUBSCRIBED_AUTHENTICATED
 }

}

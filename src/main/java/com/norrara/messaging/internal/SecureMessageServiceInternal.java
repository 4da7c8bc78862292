/*
 * Declares the internal messaging operations: a send addressed by public key, work-queue
 * subscription by string identifier with a per-queue state query, and sending work requests to a
 * queue with a broadcast list. Neither internal send declares NoSuchContactException, and only
 * sendMessage declares LicenseExceededException.
 */
package com.norrara.messaging.internal;

import com.norrara.LicenseExceededException;
import com.norrara.crypto.internal.PublicKey;
import com.norrara.management.InvalidManagementStateException;
import com.norrara.messaging.SecureMessageService;

import java.io.IOException;
import java.util.List;

/**
 * Internal variant that addresses recipients by public key instead of Contact and adds a send-clear
 * flag and work-queue operations.
 */
public interface SecureMessageServiceInternal extends SecureMessageService {

  public String sendMessage(byte[] message,
      String messageType,
      PublicKey sendTo,
      int timeToLiveSecs,
      int maxTimeToSendMsecs,
      boolean request_confirmation,
      boolean sendClear)
          throws IOException,
          InvalidManagementStateException,
          LicenseExceededException;

  /**
   * Subscription is tracked per identifier, and getWorkSubscriptionState takes the same identifier
   * to report one of the four SubscriptionState values.
   */
  public void subscribeForWorkQueue(String identifier);
  public void unsubscribeFromWorkQueue(String identifier);
  public SubscriptionState getWorkSubscriptionState(String identifier);
  
  /**
   * Takes a queue name plus a list of recipient keys instead of one key; the two booleans sit next
   * to each other, so their argument order matters.
   */
  public String sendWorkRequest(byte[] requestData,
      String messageType,
      String workQueue,
      List<PublicKey> broadcastList,
      int timeToLiveSecs,
      int maxTimeToSendMsecs,
      boolean requestConfirmation,
      boolean encrypt)
          throws IOException,
          InvalidManagementStateException;

}

package com.norrara.messaging.internal;

import com.norrara.LicenseExceededException;
import com.norrara.crypto.internal.PublicKey;
import com.norrara.management.InvalidManagementStateException;
import com.norrara.messaging.SecureMessageService;

import java.io.IOException;
import java.util.List;

/**
 * Internal variant that addresses recipients by public key instead of Contact and adds an archive
 * flag and work-queue operations.
 */
public interface SecureMessageServiceInternal extends SecureMessageService {

  /**
   * Unlike the public overload this declares no NoSuchContactException, because no contact lookup
   * is involved.
   */
  public String sendMessage(byte[] message,
      String messageType,
      PublicKey sendTo,
      int delivery,
      int ttl,
      boolean request_confirmation,
      boolean archive)
          throws IOException,
          InvalidManagementStateException,
          LicenseExceededException;

  public void subscribeForWorkQueue(String identifier);
  public void unsubscribeFromWorkQueue(String identifier);
  /**
   * Work queues are keyed by identifier, each with its own subscription state.
   */
  public SubscriptionState getWorkSubscriptionState(String identifier);
  
  public String sendWorkRequest(byte[] requestData,
      String identifier,
      String requestType,
      List<PublicKey> broadcastList,
      int delivery,
      int ttl,
      boolean requestConfirmation,
      boolean archive)
          throws IOException,
          InvalidManagementStateException;

}

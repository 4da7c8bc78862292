/*
 * Extends the public adapter with internal operations: public key lookup and fingerprints,
 * certificate chain handling and signing, sends addressed to public keys, work queues and
 * asymmetric key unwrapping. One native instance serves as both the base proxy and the internal
 * proxy, so calls made through either class act on one native object. Public keys cross the
 * boundary as PublicKeyImpl wrappers, and each method that takes a key rejects other
 * implementations. The store wrapper is the only mutable state, and only the store-based
 * initialize sets it.
 */
package com.norrara.impl;

import com.google.common.base.Preconditions;
import com.norrara.LicenseExceededException;
import com.norrara.NorraraInternal;
import com.norrara.crypto.impl.PublicKeyImpl;
import com.norrara.crypto.internal.Permission;
import com.norrara.crypto.internal.PublicKey;
import com.norrara.dar.impl.NorraraStoreWrapper;
import com.norrara.dar.internal.NorraraStore;
import com.norrara.lib.bindings.ByteVector;
import com.norrara.lib.bindings.NorraraInternalProxy;
import com.norrara.lib.bindings.NorraraPublicKeyInterface;
import com.norrara.lib.bindings.NorraraPublicKeyInterfaceVector;
import com.norrara.logging.LogSinkManager;
import com.norrara.management.InvalidManagementStateException;
import com.norrara.management.ManagementService;
import com.norrara.messaging.SecureMessageService;

import java.io.IOException;
import java.math.BigInteger;
import java.util.List;

/**
 * 
 * Note: This class is not intended for public use
 * 
 */
public class NorraraInternalImpl extends NorraraImpl implements NorraraInternal {

	/**
	 * This is the same object as the base class proxy, typed as the internal proxy so that the
	 * internal-only native calls are reachable.
	 */
	private final NorraraInternalProxy jniNorraraInternalProxy;
	/**
	 * Null until a store-based initialize returns; a non-null value makes any later store-based
	 * initialize fail its state check.
	 */
	private NorraraStoreWrapper storeWrapper = null;
			
	/**
	 * The proxy is accepted as NorraraInternalProxy and passed up as the base proxy, so both fields
	 * refer to one native instance.
	 */
	public NorraraInternalImpl(NorraraInternalProxy jniProxy,
			LogSinkManager logSinkManager) {
		super(jniProxy, logSinkManager);
		
		this.jniNorraraInternalProxy = jniProxy;
	}

	@Override
	public PublicKey getPublicKey(byte[] certificate)
			throws InvalidManagementStateException {
		NorraraPublicKeyInterface jniPublicKey = jniNorraraInternalProxy.GetPublicKey(TypeConverters.convertToByteVector(certificate));
		// Each call creates a new PublicKeyImpl around the native key; the certificate bytes are
		// converted to a byte vector first.
		return new PublicKeyImpl( jniPublicKey );
	}

	@Override
	public byte[] getFingerprint(PublicKey key)
			throws InvalidManagementStateException {
		// Null or a foreign PublicKey implementation fails with IllegalArgumentException, since
		// only PublicKeyImpl exposes the native key.
		Preconditions.checkArgument( key != null && key instanceof PublicKeyImpl);
		
		ByteVector buffer = jniNorraraInternalProxy.GetFingerprint(((PublicKeyImpl)key).getJniPublicKey());
		
		return TypeConverters.convertFromByteVector(buffer);
	}

	@Override
	public byte[] getMyCertificateChain() throws InvalidManagementStateException
	{
		ByteVector certsVector = jniNorraraInternalProxy.GetMyCertificateChain();
		return TypeConverters.convertFromByteVector(certsVector);
	}

	@Override
	public byte[] signCertificateRequest(byte[] encodedCsr, int validityDays,
			long serialNumber, List<Permission> permissions, long timestamp)
			throws InvalidManagementStateException {
		
		// Permissions are converted to a native vector, and the timestamp is widened with
		// BigInteger.valueOf; the validity days and serial number are passed as given.
		ByteVector signedCert = jniNorraraInternalProxy.SignCertificateRequest(
				  TypeConverters.convertToByteVector(encodedCsr),
				  validityDays,
				  serialNumber,
				  TypeConverters.convertToPermissionVector(permissions),
				  BigInteger.valueOf(timestamp));
		
		return TypeConverters.convertFromByteVector(signedCert);
	}

	/**
	 * Initializes with the given store. May only be called once; the store wrapper is kept
	 * only after the native initialization returns.
	 */
	@Override
	public ManagementService.ManagementState initialize(NorraraStore store, List<String> hosts,
			List<Short> ports, boolean lock)
			throws InvalidManagementStateException {
		
		// Fails with IllegalStateException if an earlier call already recorded a store wrapper.
		Preconditions.checkState(storeWrapper == null);
		// The store is wrapped before the native call, because the native side receives the
		// wrapper rather than the NorraraStore itself.
		NorraraStoreWrapper tempWrapper = new NorraraStoreWrapper(store);
		
		ManagementService.ManagementState mgmtState = TypeConverters.convertFromManagementState(
				jniNorraraInternalProxy.Initialize(tempWrapper, TypeConverters.convertToStringVector(hosts), TypeConverters.convertToShortVector(ports), lock));
		
		// If Initialize throws, this assignment is skipped, so the field stays null and a later
		// call passes the state check again.
		storeWrapper = tempWrapper;
		return mgmtState;
		
	}

	@Override
	public String sendMessage(byte[] msg, String message_type,
			PublicKey targetKey, int ttl, int tts,
			boolean confirmRequested, boolean sendClear) throws IOException,
			InvalidManagementStateException, LicenseExceededException {
		
		// Null or a non-PublicKeyImpl target fails with IllegalArgumentException before the
		// payload is converted.
		Preconditions.checkArgument( targetKey != null && targetKey instanceof PublicKeyImpl);
		
		// Unlike the base sendMessage, the target is a native public key rather than a contact,
		// and sendClear is forwarded as an extra flag.
		return jniNorraraInternalProxy.SendMessage(TypeConverters.convertToByteVector(msg), 
												 message_type, 
												 ((PublicKeyImpl)targetKey).getJniPublicKey(), 
												 ttl,
												 tts,
												 confirmRequested,
												 sendClear);

	}	
	
	@Override
	public byte[] getLeafCertificate(byte[] certificateChain) {
		Preconditions.checkNotNull(certificateChain);
		
		// The whole chain is converted to a byte vector, and the native call picks out the leaf,
		// whose bytes are returned.
		ByteVector leafCert = jniNorraraInternalProxy.GetLeafCertificate(TypeConverters.convertToByteVector(certificateChain));
		return TypeConverters.convertFromByteVector(leafCert);
	}


	@Override
	public void subscribeForWorkQueue(String workQueueName) {
		// The queue name is forwarded unchanged; getWorkSubscriptionState reads back the state for
		// the same name.
		jniNorraraInternalProxy.SubscribeForWorkQueue(workQueueName);
		
	}

	@Override
	public void unsubscribeFromWorkQueue(String workQueueName) {
		jniNorraraInternalProxy.UnsubscribeFromWorkQueue(workQueueName);
		
	}

	@Override
	public SecureMessageService.SubscriptionState getWorkSubscriptionState(String workQueueName) {
		return TypeConverters.convertFromJniSubscriptionState(jniNorraraInternalProxy.GetWorkSubscriptionState(workQueueName));
	}

	@Override
	public String sendWorkRequest(byte[] msg, String messageType,
			String workQueue, List<PublicKey> targetKeys, int ttlSecs,
			int ttsMsecs, boolean confirmRequested, boolean encrypt)
			throws IOException, InvalidManagementStateException {
		
		// The vector is created even when targetKeys is null, so a null list sends an empty key
		// vector instead of failing.
		NorraraPublicKeyInterfaceVector publicKeys = new NorraraPublicKeyInterfaceVector();
		
		if (targetKeys != null) {
			for (PublicKey targetKey : targetKeys) {
				// Keys are checked one at a time; a bad key, such as the second of three, throws
				// before SendWorkRequest, and the partly filled local vector is discarded.
				if (targetKey == null || !(targetKey instanceof PublicKeyImpl)) {
					throw new IllegalArgumentException("Invalid public key supplied");
				}
				
				publicKeys.add(((PublicKeyImpl)targetKey).getJniPublicKey());
			}
		}
		
		return jniNorraraInternalProxy.SendWorkRequest(TypeConverters.convertToByteVector(msg), 
				                                     messageType, 
				                                     workQueue, 
				                                     publicKeys, 
				                                     ttlSecs, 
				                                     ttsMsecs, 
				                                     confirmRequested, 
				                                     encrypt);
	}

	@Override
	public byte[] keyUnwrapAsymmetricToBytes(byte[] wrapped_key,
			PublicKey sender_key) throws InvalidManagementStateException {
		// Null or a non-PublicKeyImpl sender fails with IllegalArgumentException, and a null
		// wrapped key fails with NullPointerException, all before the native call.
		Preconditions.checkArgument(sender_key != null 
				&& sender_key instanceof PublicKeyImpl);
		
		Preconditions.checkNotNull(wrapped_key);	
		
		ByteVector unwrappedByteVector = jniNorraraInternalProxy.KeyUnwrapAsymmetricToBytes(TypeConverters.convertToByteVector(wrapped_key),
																						  ((PublicKeyImpl)sender_key).getJniPublicKey());
		
		return TypeConverters.convertFromByteVector(unwrappedByteVector);
	}	
	
	
}

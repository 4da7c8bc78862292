/*
 * Implements the Norrara API by forwarding each call to one native proxy that is held from
 * construction. Arguments are turned into binding types through TypeConverters. Results come back
 * either as return values or through empty binding containers that are created here and filled by
 * the native call. Sessions, volumes and loggers are wrapped in their Impl classes. Methods that
 * take a session, volume or listener accept only those Impl types, because only they carry the
 * native handle. The two constructor fields are the only state.
 */
package com.norrara.impl;

import com.google.common.base.Preconditions;
import com.norrara.Address;
import com.norrara.LicenseExceededException;
import com.norrara.Norrara;
import com.norrara.contacts.Contact;
import com.norrara.contacts.ContactListUpdateCallback;
import com.norrara.contacts.NoSuchContactException;
import com.norrara.contacts.internal.ContactListUpdateCallbackImpl;
import com.norrara.crypto.internal.InvalidCredentialException;
import com.norrara.dar.SecureVolume;
import com.norrara.dar.impl.SecureVolumeImpl;
import com.norrara.lib.bindings.ByteVector;
import com.norrara.lib.bindings.CertificateSigningRequest;
import com.norrara.lib.bindings.LoggerInterface;
import com.norrara.lib.bindings.NorraraContact;
import com.norrara.lib.bindings.NorraraContactVector;
import com.norrara.lib.bindings.NorraraMessageDataVector;
import com.norrara.lib.bindings.NorraraProxy;
import com.norrara.lib.bindings.NorraraSecureSessionInterface;
import com.norrara.lib.bindings.NorraraVolumeInterface;
import com.norrara.lib.bindings.NorraraVolumeInterfaceVector;
import com.norrara.lib.bindings.StringVector;
import com.norrara.logging.LogSink;
import com.norrara.logging.LogSinkManager;
import com.norrara.logging.Logger;
import com.norrara.logging.impl.LoggerImpl;
import com.norrara.management.CertificationSigningRequest;
import com.norrara.management.DistinguishedName;
import com.norrara.management.InvalidManagementStateException;
import com.norrara.management.ManagementService;
import com.norrara.management.PasswordResetCallback;
import com.norrara.management.UnlockRequiredException;
import com.norrara.management.internal.PasswordResetCallbackImpl;
import com.norrara.messaging.SecureMessageService;
import com.norrara.sessions.PresenceRequiredException;
import com.norrara.sessions.SecureSession;
import com.norrara.sessions.impl.SecureSessionImpl;

import java.io.IOException;
import java.math.BigInteger;
import java.util.List;

/**
 * Thin adapter over the native NorraraProxy: each call converts Java types to binding types,
 * delegates, and converts the result back.
 */
public class NorraraImpl implements Norrara {
	private final NorraraProxy jniNorraraProxy;
	private final LogSinkManager logSinkManager;
	
	/**
	 * Only the proxy is null-checked; the log sink manager is stored as given and may be null.
	 */
	public NorraraImpl (NorraraProxy jniNorraraProxy, LogSinkManager logSinkManager) {
		Preconditions.checkNotNull(jniNorraraProxy);
		this.jniNorraraProxy = jniNorraraProxy; 
		this.logSinkManager = logSinkManager;
	}	
	
	/**
	 * Returns the same native proxy that every method in this class calls, so work done through it
	 * acts on the same native instance.
	 */
	public NorraraProxy getJniNorraraProxy() { return jniNorraraProxy; }

	@Override
	public ManagementService.ManagementState initialize(String baseDirectory)
			throws InvalidManagementStateException {
		// The native state value is mapped to ManagementService.ManagementState; the base
		// directory is passed through unchanged.
		return TypeConverters.convertFromManagementState(jniNorraraProxy.Initialize(baseDirectory));
	}

	@Override
	public ManagementService.ManagementState initialize(String baseDirectory,
			List<String> networkHosts, List<Short> networkPorts, boolean lock)
			throws InvalidManagementStateException {
		// Hosts and ports are converted into two separate native vectors, and the lock flag is
		// forwarded unchanged.
		return TypeConverters.convertFromManagementState(jniNorraraProxy.Initialize(baseDirectory, TypeConverters.convertToStringVector(networkHosts), 
				TypeConverters.convertToShortVector(networkPorts), lock));
	}

	@Override
	public ManagementService.ManagementState getState() {
		return TypeConverters.convertFromManagementState(jniNorraraProxy.GetState());
	}

	
	@Override
	@Deprecated
	public CertificationSigningRequest generateSmCsr(DistinguishedName dn,
			String initialCredential, List<Address> addressList)
			throws InvalidManagementStateException, InvalidCredentialException
	{
		// The address list is not forwarded, so this behaves like the two-argument overload for
		// any list, including null.
		return generateSmCsr( dn, initialCredential );
	}
	
	@Override
	public CertificationSigningRequest generateSmCsr(DistinguishedName dn,
			String initialCredential)
			throws InvalidManagementStateException, InvalidCredentialException {

		// The binding object starts empty and GenerateSmCsr fills it as an out-parameter; it is
		// converted only after the native call returns.
		CertificateSigningRequest certificationSigningRequest = new CertificateSigningRequest();
		jniNorraraProxy.GenerateSmCsr(TypeConverters.convertToJniDn(dn), initialCredential, certificationSigningRequest);

		return TypeConverters.convertFromJniCertificateSigningRequest(certificationSigningRequest);
	}

	@Override
	public byte[] makeSignature(byte[] dataToSign)
			throws InvalidManagementStateException {
		// A null array fails with NullPointerException before any conversion or native call.
		Preconditions.checkNotNull(dataToSign);
		
		ByteVector signature = jniNorraraProxy.MakeSignature(TypeConverters.convertToByteVector(dataToSign));
		
		return TypeConverters.convertFromByteVector(signature);
	}

	@Override
	public boolean validateSignature(NorraraContact signing_contact, byte[] data,
			byte[] signature, long timestamp) throws NoSuchContactException, Exception,
			IllegalArgumentException 
	{
		// The contact is already a binding NorraraContact and is passed without conversion; all
		// three arguments are null-checked first, so a null fails with NullPointerException.
		Preconditions.checkNotNull(signing_contact);
		Preconditions.checkNotNull(data);
		Preconditions.checkNotNull(signature);
		
		// The long timestamp is wrapped with BigInteger.valueOf for the binding parameter without
		// any change in value; for example, 1500 becomes BigInteger 1500.
		return jniNorraraProxy.ValidateSignature(signing_contact, 
											   TypeConverters.convertToByteVector(data),
											   TypeConverters.convertToByteVector(signature), 
											   BigInteger.valueOf(timestamp));
	}
	
	@Override
	public boolean isUnlocked() throws InvalidManagementStateException {
		return jniNorraraProxy.IsUnlocked();
	}

	@Override
	public void unlock(String credential) throws InvalidCredentialException,
			InvalidManagementStateException {
		jniNorraraProxy.Unlock(credential);
	}

	@Override
	public void lock() throws InvalidManagementStateException {
		jniNorraraProxy.Lock();
	}

	@Override
	public void changeCredential(String oldCredential, String newCredential)
			throws InvalidManagementStateException, InvalidCredentialException {
		jniNorraraProxy.ChangeCredential(oldCredential, newCredential);
	}

	@Override
	public void teardown() throws InvalidManagementStateException {
		jniNorraraProxy.Teardown();
	}

	@Override
	public void updateNorraraData() throws InvalidManagementStateException,
			IOException {
		jniNorraraProxy.UpdateNorraraData();
	}	
	
	@Override
	public void enablePresence() throws InvalidManagementStateException,
			UnlockRequiredException {
		jniNorraraProxy.EnablePresence();
	}

	@Override
	public void disablePresence() {
		jniNorraraProxy.DisablePresence();
	}

	@Override
	public List<Contact> getAllContacts() throws InvalidManagementStateException {
		NorraraContactVector contactVector = jniNorraraProxy.GetAllContacts();
		return TypeConverters.convertFromNorraraContactVector(contactVector);
	}

	@Override
	@Deprecated
	public Contact getContactByAlias(String alias) {
		// Uses the same native GetContactByName lookup as getContactByName, so the alias is looked
		// up as a name.
		return TypeConverters.convertFromNorraraContact(jniNorraraProxy.GetContactByName(alias));
	}

	@Override 
	public Contact getContactByName(String name) {
		return TypeConverters.convertFromNorraraContact(jniNorraraProxy.GetContactByName(name));
	}

	@Override
	public void synchronizeContacts() throws InvalidManagementStateException {
		jniNorraraProxy.SynchronizeContacts();
	}

	@Override
	public SecureMessageService.SubscriptionState getSubscriptionState() {
		return TypeConverters.convertFromJniSubscriptionState(jniNorraraProxy.GetSubscriptionState());
	}

	@Override
	public void subscribe() {
		jniNorraraProxy.Subscribe();
	}

	@Override
	public void unsubscribe() {
		jniNorraraProxy.Unsubscribe();
	}

	@Override
	public String sendMessage(byte[] msg, String messageType,
			Contact contact, int timeToLiveSecs, int maxTimeToSendMsecs, boolean confirmationRequested)
			throws IOException, InvalidManagementStateException, LicenseExceededException {

		// Only the payload and the contact are converted; the numeric limits and the confirmation
		// flag go through as given, and the native call's string result is returned unchanged.
		return jniNorraraProxy.SendMessage(TypeConverters.convertToByteVector(msg), 
				 						messageType,
				 						TypeConverters.convertToNorraraContact(contact),
				 						timeToLiveSecs,
				 						maxTimeToSendMsecs,
				 						confirmationRequested);
	}

	@Override
	public List<SecureMessageService.MessageData> getMessages(String messageType) {
		// GetMessages fills this empty vector as an out-parameter, so the returned list holds only
		// what the native call added.
		NorraraMessageDataVector msgDataVector = new NorraraMessageDataVector();
		jniNorraraProxy.GetMessages( messageType, msgDataVector );
		return TypeConverters.convertFromMessageDataVector(msgDataVector);
	}

	@Override
	public List<String> getConfirmationReceipts(List<String> messageIds) {
		// The requested ids go in as one vector and the confirmed ids come back in a second one
		// filled by the native call, so the result is not the input list.
		StringVector confirmedMessageVector = new StringVector();
		jniNorraraProxy.GetConfirmationReceipts(TypeConverters.convertToStringVector(messageIds), confirmedMessageVector);
		return TypeConverters.convertFromStringVector(confirmedMessageVector);
	}

	@Override
	public SecureSession constructSecureSession()
			throws InvalidManagementStateException, PresenceRequiredException {
		// Each call wraps the returned native session in a new SecureSessionImpl;
		// releaseSecureSession later unwraps it with getJniSession.
		NorraraSecureSessionInterface jniSession = jniNorraraProxy.ConstructSecureSession();
		return new SecureSessionImpl(jniSession);
	}

	@Override
	public SecureSession accept() throws InvalidManagementStateException,
			PresenceRequiredException {
		NorraraSecureSessionInterface jniSession = jniNorraraProxy.Accept();
		return new SecureSessionImpl(jniSession);
	}

	@Override
	public SecureSession accept(int maxAcceptTime)
			throws InvalidManagementStateException, PresenceRequiredException {
		// When the native accept yields no session, null is returned instead of a wrapper around
		// null, so callers must check the result.
		NorraraSecureSessionInterface jniSession = jniNorraraProxy.Accept(maxAcceptTime);
		if (jniSession == null)
		{
			return null;
		}
		
		return new SecureSessionImpl(jniSession);
	}

	@Override
	public void releaseSecureSession(SecureSession session) {
		// Null or any SecureSession that is not a SecureSessionImpl fails with
		// IllegalArgumentException before the native release, since only SecureSessionImpl exposes
		// the native session.
		Preconditions.checkArgument(null != session && session instanceof SecureSessionImpl);
		
		jniNorraraProxy.ReleaseSecureSession(((SecureSessionImpl)session).getJniSession());
	}

	@Override
	public void setNorraraLogLevel(LogSink.LogLevel logLevel) {
		jniNorraraProxy.SetNorraraLogLevel(TypeConverters.convertToJniLogLevel(logLevel));
		
	}

	@Override
	public Logger getLogger(String loggerName) {
		LoggerInterface jniLogger = jniNorraraProxy.GetLogger(loggerName);
		// Each call builds a new LoggerImpl around the native logger returned for that name.
		return new LoggerImpl(jniLogger);
	}	
	
	@Override
	public long getVolumeBlockSize() {
		return jniNorraraProxy.GetVolumeBlockSize();
	}
	
	@Override
	public List<SecureVolume> listVolumes() {
		NorraraVolumeInterfaceVector volumeVector = jniNorraraProxy.ListVolumes();
		// The native volume vector is converted into a list of SecureVolume wrappers.
		return TypeConverters.convertFromVolumeVector( volumeVector );
	}

	@Override
	public SecureVolume createVolume(SecureVolume.VolumeType type, String volumeFile,
			String volumeLabel, long volumeSize) throws IOException,
			UnlockRequiredException {
		NorraraVolumeInterface jniVolume = jniNorraraProxy.CreateVolume(TypeConverters.convertToJniVolumeType(type),
																	volumeFile, 
																	volumeLabel,
																	volumeSize);
		// Wraps the new native volume; removeVolume and setDefaultVolume unwrap it again with
		// getJniNorraraVolume.
		return new SecureVolumeImpl( jniVolume );
	}

	@Override
	public void removeVolume(SecureVolume volume) {
		Preconditions.checkNotNull(volume);
		// Null fails with NullPointerException, and another SecureVolume implementation fails with
		// IllegalArgumentException, before the native call.
		Preconditions.checkArgument(volume instanceof SecureVolumeImpl);
		
		jniNorraraProxy.RemoveVolume(((SecureVolumeImpl)volume).getJniNorraraVolume());

	}

	@Override
	public boolean setDefaultVolume(SecureVolume volume) {
		Preconditions.checkNotNull(volume);
		Preconditions.checkArgument(volume instanceof SecureVolumeImpl);
		
		// Same checks as removeVolume; the native boolean result is returned unchanged.
		return jniNorraraProxy.SetDefaultVolume(((SecureVolumeImpl)volume).getJniNorraraVolume());	
	}

	@Override
	public String getDefaultVolumeDir() {
		// Delegates to the native call that reports the default volume's current directory.
		return jniNorraraProxy.GetDefaultVolumeCurrentDir();
	}

	@Override
	public void setUserCredential(String newCredential) throws InvalidManagementStateException {
		jniNorraraProxy.SetUserCredential(newCredential);
	}

	@Override
	public void addPasswordResetListener(PasswordResetCallback cb) {
		// Null or any callback other than PasswordResetCallbackImpl fails with
		// IllegalArgumentException, because the native proxy takes only that type.
		Preconditions.checkArgument(cb != null && cb instanceof PasswordResetCallbackImpl);
		
		jniNorraraProxy.AddPasswordResetListener((PasswordResetCallbackImpl)cb);
	}
	
	@Override
	public void addContactListUpdateListener(ContactListUpdateCallback cb) {
		Preconditions.checkArgument(cb != null && cb instanceof ContactListUpdateCallbackImpl);
		
		// Same rule for contact list listeners, which are registered through
		// AddContactListListener.
		jniNorraraProxy.AddContactListListener((ContactListUpdateCallbackImpl)cb);
	}
	
}

package com.norrara.management;

import com.norrara.Address;
import com.norrara.crypto.internal.InvalidCredentialException;

import java.io.IOException;
import java.util.List;

/**
 * Defines the set of actions that can be performed with the Norrara management
 * service.
 * 
 * Performing any action on an uninitialized manager has no effect and will
 * throw an exception. initialize() must be called prior to performing any
 * subsequent action. Several functions may transition state:
 * <ul>
 * <li>initialize: Uninitialized -> Initialized.</li>
 * <li>unlock: Locked -> Unlocked</li>
 * <li>lock: Unlocked -> Locked</li>
 * <li>teardown: * -> Uninitialized.</li>
 * </ul>
 */
public interface ManagementService {

	/**
	 * getState reports one of these values; only INITIALIZED permits most operations, as the
	 * method docs state.
	 */
	public static enum ManagementState {
		UNINITIALIZED,
		UNKEYED,
		INITIALIZED,
		ERROR;
	}

	/**
	 * Initializes the Norrara management service in the given base directory.
	 */
	public abstract ManagementState initialize(String baseDirectory)
			throws InvalidManagementStateException;

	/**
	 * Initializes the Norrara management service in the given base directory,
	 * with the given network hosts and ports.
	 */
	public abstract ManagementState initialize(String baseDirectory, List<String> networkHosts, List<Short> networkPorts, boolean lock)
			throws InvalidManagementStateException;

	/**
	 * Returns the current state of the management service.
	 */
	public abstract ManagementState getState();

	/**
	 * Generates a CSR bound to the given one time password and addresses.
	 * 
	 * @param dName
	 *            the distinguished name information for the csr
	 * @param otp
	 *            the one time password associated with the csr
	 * @param addresses
	 *            the addresses associated with the csr
	 * @return the bound CSR
	 * @throws InvalidManagementStateException
	 *             if the management state is not in the {@code INITIALIZED}
	 * @throws InvalidCredentialException
	 *             if the one time password is invalid
	 * @deprecated This method has been replaced by
	 *             {@link #generateSmCsr(DistinguishedName, String)}.
	 */
	@Deprecated
	public abstract CertificationSigningRequest generateSmCsr(
			DistinguishedName dName,
			String otp,
			List<Address> addresses) throws InvalidManagementStateException, InvalidCredentialException;

	/**
	 * Generates a CSR bound to the given one time password.
	 * 
	 * @param dName
	 *            the distinguished name information for the csr
	 * @param otp
	 *            the one time password associated with the csr
	 * @return the bound CSR
	 * @throws InvalidManagementStateException
	 *             if the management state is not in the {@code INITIALIZED}
	 * @throws InvalidCredentialException
	 *             if the one time password is invalid
	 */
	public abstract CertificationSigningRequest generateSmCsr(
			DistinguishedName dName,
			String otp) throws InvalidManagementStateException, InvalidCredentialException;

	/**
	 * Determine if the management service is unlocked.
	 * 
	 * @throws InvalidManagementStateException
	 *             if the management state is not in the {@code INITIALIZED}
	 */
	public abstract boolean isUnlocked() throws InvalidManagementStateException;

	/**
	 * Unlocks the management service.
	 * 
	 * @throws InvalidCredentialException
	 *             if given a invalid password credential.
	 * @throws InvalidManagementStateException
	 *             if the management state is not in the {@code INITIALIZED}
	 */
	public abstract void unlock(String password) throws InvalidCredentialException, InvalidManagementStateException;

	/**
	 * Locks the management service.
	 * 
	 * @throws InvalidManagementStateException
	 *             if the management state is not in the {@code INITIALIZED}
	 */
	public abstract void lock() throws InvalidManagementStateException;

	/**
	 * Changes the credential for the management service.
	 * 
	 * @param oldPassword
	 *            old password required to change the credential
	 * @param newPassword
	 *            the new password to change
	 * @throws InvalidCredentialException
	 *             if the old password is incorrect
	 * @throws InvalidManagementStateException
	 *             if the management state is not in the {@code INITIALIZED}
	 */
	public abstract void changeCredential(String oldPassword, String newPassword)
			throws InvalidManagementStateException, InvalidCredentialException;

	/**
	 * Sets the user credential.
	 * 
	 * @param credential
	 *            the target credential
	 * @throws InvalidManagementStateException
	 *             if the management state is not in the {@code INITIALIZED}
	 */
	public abstract void setUserCredential(String credential) throws InvalidManagementStateException;

	/**
	 * Registers a callback, for example one built by PasswordCallbackFactory, that is notified
	 * when a password reset is processed.
	 */
	public abstract void addPasswordResetListener(PasswordResetCallback callback);

	/**
	 * Tears down the management service.
	 * 
	 * @throws InvalidManagementStateException
	 *             if the management state is not in the {@code INITIALIZED}
	 */
	public abstract void teardown() throws InvalidManagementStateException;

	/**
	 * Updates Norrara data.
	 * 
	 * @throws InvalidManagementStateException
	 *             if the management state is not in the {@code INITIALIZED}
	 */
	public abstract void updateNorraraData() throws InvalidManagementStateException, IOException;

	/**
	 * Enables presence functionality.
	 *
	 * @throws InvalidManagementStateException if the management state is not in
	 *             the initialized state.
	 * @throws UnlockRequiredException if the management service is not unlocked
	 */
	public abstract void enablePresence() throws InvalidManagementStateException, UnlockRequiredException;

	/**
	 * Disables presence functionality.
	 */
	public abstract void disablePresence();
}

/*
 * Holds a management URL, domain name, user name and credential, each set once in the constructor
 * and never changed.
 */
package com.norrara.management;

/** 
 * Management service credentials.
 */
public class NorraraManagementCredentials {

	private final String credential;
	private final String domainName;
	private final String smcUrl;
	private final String userName;

	/**
	 * Arguments are stored as given, with no null checks. The order is smcUrl first and credential
	 * last.
	 */
	public NorraraManagementCredentials(String smcUrl, String domain, String user, String credential) {
		this.credential = credential;
		this.domainName = domain;
		this.smcUrl = smcUrl;
		this.userName = user;
	}

	public String getCredential() {
		return this.credential;
	}

	public String getDomainName() {
		return this.domainName;
	}

	public String getSmcUrl() {
		return this.smcUrl;
	}

	public String getUserName() {
		return this.userName;
	}
}

package com.norrara.management;

import com.google.common.base.Preconditions;

/**
 * A distinguished name for a management service sub account is encoded within
 * X509 certificates. This class describes the entity that owns a sub account.
 * It contains fields that MUST be filled in along with a variety of optional
 * fields.
 */
public class DistinguishedName {

	private final String commonName;
	private String countryName;
	private String localityName;
	private String orgName;
	private String orgUnitName;
	private String stateName;

	/**
	 * Only the common name is mandatory; every optional field starts as null.
	 */
	public DistinguishedName(String commonName) {
		Preconditions.checkNotNull(commonName);

		this.commonName = commonName;
		countryName = null;
		localityName = null;
		orgName = null;
		orgUnitName = null;
		stateName = null;
	}

	public final String getCommonName() {
		return commonName;
	}

	public final String getCountryName() {
		return countryName;
	}

	public void setCountryName(String countryName) {
		this.countryName = countryName;
	}

	public final String getLocalityName() {
		return localityName;
	}

	public void setLocalityName(String localityName) {
		this.localityName = localityName;
	}

	public final String getOrganizationName() {
		return orgName;
	}

	public void setOrganizationName(String orgName) {
		this.orgName = orgName;
	}

	public final String getOrganizationalUnitName() {
		return orgUnitName;
	}

	public void setOrganizationalUnitName(String orgUnit) {
		this.orgUnitName = orgUnit;
	}

	public final String getStateName() {
		return stateName;
	}

	public void setStateName(String stateName) {
		this.stateName = stateName;
	}
}

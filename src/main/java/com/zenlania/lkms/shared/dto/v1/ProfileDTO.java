/*
 * Holds a profile record mapped to an XML root element named Profile: activation counts,
 * application and feature strings, ids, an expiry Date and a time to live. Fields are public and
 * are also reachable through getters. Each setter returns this so calls can chain, as in new
 * ProfileDTO().setId(id).setActivationCount(2).
 */
package com.zenlania.lkms.shared.dto.v1;

import java.util.Date;

import javax.xml.bind.annotation.XmlRootElement;

@Deprecated
@XmlRootElement(name = "Profile")
public class ProfileDTO {

	/**
	 * Unset int and long fields read as 0, and unset reference fields read as null.
	 */
	public int activationCount;
	public String appIds;
	public String features;
	public String id;
	public Date licenseExpirationTime;
	/**
	 * Starts at 0, the same value an int field would get without the initializer.
	 */
	public int maxActivationNumber = 0;
	public String projectInfo;
	public String serviceProviderId;
	public String serviceProviderKeyId;
	public long timeToLive;

	public int getActivationCount() {
		return activationCount;
	}

	public String getAppIds() {
		return appIds;
	}

	public String getFeatures() {
		return features;
	}

	public String getId() {
		return id;
	}

	public Date getLicenseExpirationTime() {
		return licenseExpirationTime;
	}

	public int getMaxActivationNumber() {
		return maxActivationNumber;
	}

	public String getProjectInfo() {
		return projectInfo;
	}

	public String getServiceProviderId() {
		return serviceProviderId;
	}

	public String getServiceProviderKeyId() {
		return serviceProviderKeyId;
	}

	public long getTimeToLive() {
		return timeToLive;
	}

	public ProfileDTO setActivationCount(int activationCount) {
		this.activationCount = activationCount;
		return this;
	}

	public ProfileDTO setAppIds(String appIds) {
		this.appIds = appIds;
		return this;
	}

	public ProfileDTO setFeatures(String features) {
		this.features = features;
		return this;
	}

	public ProfileDTO setId(String id) {
		this.id = id;
		return this;
	}

	/**
	 * Stores the caller's Date object itself, so later changes to that object show up in this
	 * profile.
	 */
	public ProfileDTO setLicenseExpirationTime(Date licenseExpirationTime) {
		this.licenseExpirationTime = licenseExpirationTime;
		return this;
	}

	public ProfileDTO setMaxActivationNumber(int maxActivationNumber) {
		this.maxActivationNumber = maxActivationNumber;
		return this;
	}

	public ProfileDTO setProjectInfo(String projectInfo) {
		this.projectInfo = projectInfo;
		return this;
	}

	public ProfileDTO setServiceProviderId(String serviceProviderId) {
		this.serviceProviderId = serviceProviderId;
		return this;
	}

	public ProfileDTO setServiceProviderKeyId(String serviceProviderKeyId) {
		this.serviceProviderKeyId = serviceProviderKeyId;
		return this;
	}

	public ProfileDTO setTimeToLive(long timeToLive) {
		this.timeToLive = timeToLive;
		return this;
	}

}

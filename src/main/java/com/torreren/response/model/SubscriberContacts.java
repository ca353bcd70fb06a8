/*
 * Flat bean for a subscriber's contact channels, serialized by Jackson with one JSON property for
 * each getter. Phone numbers are text, so leading zeros or a plus sign survive unchanged.
 */
package com.torreren.response.model;

public class SubscriberContacts {

	private String subscriberId;
	private String email;
	private String landline;
	/**
	 * Primary and secondary phones are separate fields; a subscriber with one number leaves
	 * secondaryPhone null, which is written as JSON null.
	 */
	private String primaryPhone;
	private String secondaryPhone;
	private String spouseNumber;
	/**
	 * Each of the three location fields holds a single address text, so only one address of each
	 * kind fits; the test expects the work, home and other addresses in their own fields.
	 */
	private String workLocation;
	private String homeLocation;
	private String otherLocation;

	public String getSubscriberId() {
		return subscriberId;
	}
	public void setSubscriberId(String subscriberId) {
		this.subscriberId = subscriberId;
	}
	public String getEmail() {
		return email;
	}
	public void setEmail(String email) {
		this.email = email;
	}
	public String getLandline() {
		return landline;
	}
	public void setLandline(String landline) {
		this.landline = landline;
	}
	public String getPrimaryPhone() {
		return primaryPhone;
	}
	public void setPrimaryPhone(String primaryPhone) {
		this.primaryPhone = primaryPhone;
	}
	public String getSecondaryPhone() {
		return secondaryPhone;
	}
	public void setSecondaryPhone(String secondaryPhone) {
		this.secondaryPhone = secondaryPhone;
	}
	public String getSpouseNumber() {
		return spouseNumber;
	}
	public void setSpouseNumber(String spouseNumber) {
		this.spouseNumber = spouseNumber;
	}
	public String getWorkLocation() {
		return workLocation;
	}
	public void setWorkLocation(String workLocation) {
		this.workLocation = workLocation;
	}
	public String getHomeLocation() {
		return homeLocation;
	}
	public void setHomeLocation(String homeLocation) {
		this.homeLocation = homeLocation;
	}
	public String getOtherLocation() {
		return otherLocation;
	}
	public void setOtherLocation(String otherLocation) {
		this.otherLocation = otherLocation;
	}
}

/*
 * Bean holding two emergency contacts as two parallel groups of four text fields, primary and
 * secondary, rather than as a list. The JSON therefore stays one flat object with keys such as
 * primaryName and secondaryName, and a third contact has no place.
 */
package com.torreren.response.model;

public class SubscriberEmrgnContacts {

	private String primaryCountry;
	private String primaryName;
	private String primaryPhone;
	private String primaryRelation;
	/**
	 * The secondary group mirrors the primary one field for field; when only one contact exists,
	 * these four stay null and are written as JSON nulls.
	 */
	private String secondaryCountry;
	private String secondaryName;
	private String secondaryPhone;
	private String secondaryRelation;

	public String getPrimaryCountry() {
		return primaryCountry;
	}
	public void setPrimaryCountry(String primaryCountry) {
		this.primaryCountry = primaryCountry;
	}
	public String getPrimaryName() {
		return primaryName;
	}
	public void setPrimaryName(String primaryName) {
		this.primaryName = primaryName;
	}
	public String getPrimaryPhone() {
		return primaryPhone;
	}
	public void setPrimaryPhone(String primaryPhone) {
		this.primaryPhone = primaryPhone;
	}
	public String getPrimaryRelation() {
		return primaryRelation;
	}
	public void setPrimaryRelation(String primaryRelation) {
		this.primaryRelation = primaryRelation;
	}
	public String getSecondaryCountry() {
		return secondaryCountry;
	}
	public void setSecondaryCountry(String secondaryCountry) {
		this.secondaryCountry = secondaryCountry;
	}
	public String getSecondaryName() {
		return secondaryName;
	}
	public void setSecondaryName(String secondaryName) {
		this.secondaryName = secondaryName;
	}
	public String getSecondaryPhone() {
		return secondaryPhone;
	}
	public void setSecondaryPhone(String secondaryPhone) {
		this.secondaryPhone = secondaryPhone;
	}
	public String getSecondaryRelation() {
		return secondaryRelation;
	}
	public void setSecondaryRelation(String secondaryRelation) {
		this.secondaryRelation = secondaryRelation;
	}
}

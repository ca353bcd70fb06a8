/*
 * Bean for one subscriber's profile, written to JSON by Jackson under property names taken from
 * the getters, so getNspouseDob becomes nspouseDob, as the tests read it. Every field but age is
 * text, including the date fields. The tests show those dates in dd-MM-yyyy form, the pattern
 * Utility.getSqlDate parses.
 */
package com.torreren.response.model;

public class Subscriber {

	private String idCustomer;
	private String nmFirst;
	private String nmLast;
	/**
	 * Dates stay strings here, so no format is checked when they are set.
	 */
	private String dtBirth;
	private String maritalStatus;
	private String cdGender;
	/**
	 * A string left null is still written, as "nspouseDob": null, because the default ObjectMapper
	 * includes null properties; the profile test relies on the key being present.
	 */
	private String nspouseDob;
	private String nchildDobOne;
	private String nchildDobTwo;
	private String nchildOne;
	private String nchildTwo;
	private String subscriptionType;
	private String nickName;
	/**
	 * Primitive, so an unset age is written as 0, never as null.
	 */
	private int age;

	public String getIdCustomer() {
		return idCustomer;
	}
	public void setIdCustomer(String idCustomer) {
		this.idCustomer = idCustomer;
	}
	public String getNmFirst() {
		return nmFirst;
	}
	public void setNmFirst(String nmFirst) {
		this.nmFirst = nmFirst;
	}
	public String getNmLast() {
		return nmLast;
	}
	public void setNmLast(String nmLast) {
		this.nmLast = nmLast;
	}
	public String getDtBirth() {
		return dtBirth;
	}
	public void setDtBirth(String dtBirth) {
		this.dtBirth = dtBirth;
	}
	public String getMaritalStatus() {
		return maritalStatus;
	}
	public void setMaritalStatus(String maritalStatus) {
		this.maritalStatus = maritalStatus;
	}
	public String getCdGender() {
		return cdGender;
	}
	public void setCdGender(String cdGender) {
		this.cdGender = cdGender;
	}
	public String getNspouseDob() {
		return nspouseDob;
	}
	public void setNspouseDob(String nspouseDob) {
		this.nspouseDob = nspouseDob;
	}
	public String getNchildDobOne() {
		return nchildDobOne;
	}
	public void setNchildDobOne(String nchildDobOne) {
		this.nchildDobOne = nchildDobOne;
	}
	public String getNchildDobTwo() {
		return nchildDobTwo;
	}
	public void setNchildDobTwo(String nchildDobTwo) {
		this.nchildDobTwo = nchildDobTwo;
	}
	public String getNchildOne() {
		return nchildOne;
	}
	public void setNchildOne(String nchildOne) {
		this.nchildOne = nchildOne;
	}
	public String getNchildTwo() {
		return nchildTwo;
	}
	public void setNchildTwo(String nchildTwo) {
		this.nchildTwo = nchildTwo;
	}
	public String getSubscriptionType() {
		return subscriptionType;
	}
	public void setSubscriptionType(String subscriptionType) {
		this.subscriptionType = subscriptionType;
	}
	public String getNickName() {
		return nickName;
	}
	public void setNickName(String nickName) {
		this.nickName = nickName;
	}
	public int getAge() {
		return age;
	}
	public void setAge(int age) {
		this.age = age;
	}
}

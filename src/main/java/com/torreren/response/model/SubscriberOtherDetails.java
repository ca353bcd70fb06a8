/*
 * Mutable bean of six String fields with plain getters and setters. Nothing is validated or
 * converted, so each value is returned exactly as set, and a field that was never set reads as
 * null.
 */
package com.torreren.response.model;

public class SubscriberOtherDetails {

	private String maritalStatus;
	/**
	 * Kept as a String, so the class enforces no format and cannot compare or order these values.
	 */
	private String nspouseDob;
	/**
	 * The One and Two suffixes pair nchildOne with nchildDobOne and nchildTwo with nchildDobTwo by
	 * name only; no code keeps them consistent.
	 */
	private String nchildOne;
	private String nchildTwo;
	private String nchildDobOne;
	private String nchildDobTwo;
	
	public String getMaritalStatus() {
		return maritalStatus;
	}
	public void setMaritalStatus(String maritalStatus) {
		this.maritalStatus = maritalStatus;
	}
	public String getNspouseDob() {
		return nspouseDob;
	}
	public void setNspouseDob(String nspouseDob) {
		this.nspouseDob = nspouseDob;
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
		
}

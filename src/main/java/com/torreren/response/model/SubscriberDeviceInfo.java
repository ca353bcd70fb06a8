/*
 * Bean for a subscriber's phone, with brand, carrier and OS as text. Jackson keeps the getter's
 * case after the first letter, so getMobileOS is written as mobileOS.
 */
package com.torreren.response.model;

public class SubscriberDeviceInfo {

	private String mobileBrand;
	private String carrier;
	private String mobileOS;

	public String getMobileBrand() {
		return mobileBrand;
	}
	public void setMobileBrand(String mobileBrand) {
		this.mobileBrand = mobileBrand;
	}
	public String getCarrier() {
		return carrier;
	}
	public void setCarrier(String carrier) {
		this.carrier = carrier;
	}
	public String getMobileOS() {
		return mobileOS;
	}
	public void setMobileOS(String mobileOS) {
		this.mobileOS = mobileOS;
	}
}

/*
 * Position bean with lat and lang as text, written by Jackson under those names.
 */
package com.torreren.response.model;

public class Cordinates {

	private String lat;
	private String lang;

	public String getLat() {
		return lat;
	}
	public void setLat(String lat) {
		this.lat = lat;
	}
	public String getLang() {
		return lang;
	}
	public void setLang(String lang) {
		this.lang = lang;
	}
}

/*
 * Label with an untyped value; Jackson writes the value by its runtime type, so a bean nests as an
 * object.
 */
package com.torreren.response.model;

public class KeyValue {

	private String key;
	private Object value;

	public String getKey() {
		return key;
	}
	public void setKey(String key) {
		this.key = key;
	}
	public Object getValue() {
		return value;
	}
	public void setValue(Object value) {
		this.value = value;
	}
}

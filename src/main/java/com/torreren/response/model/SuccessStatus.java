/*
 * Reply body for writes: code echoes the HTTP status (200, or 404 for an unknown ticket), status
 * reads SUCCESS or FAILURE, and message is free text.
 */
package com.torreren.response.model;

public class SuccessStatus {

	private int code;
	private String message;
	private String status;

	public int getCode() {
		return code;
	}
	public void setCode(int code) {
		this.code = code;
	}
	public String getMessage() {
		return message;
	}
	public void setMessage(String message) {
		this.message = message;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
}

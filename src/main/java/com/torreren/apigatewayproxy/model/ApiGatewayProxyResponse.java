/*
 * Status, headers and body of a reply, fixed by the constructor and read through getters only. The
 * headers map is stored as passed, and the services shown put serialized JSON in the body.
 */
package com.torreren.apigatewayproxy.model;

import java.util.Map;

public class ApiGatewayProxyResponse {

	private int statusCode;
	private Map<String, String> headers;
	private String body;

	public ApiGatewayProxyResponse(int statusCode, Map<String, String> headers, String body) {
		this.statusCode = statusCode;
		this.headers = headers;
		this.body = body;
	}

	public int getStatusCode() {
		return statusCode;
	}
	public Map<String, String> getHeaders() {
		return headers;
	}
	public String getBody() {
		return body;
	}
}

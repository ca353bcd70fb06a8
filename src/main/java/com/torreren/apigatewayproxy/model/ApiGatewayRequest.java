/*
 * Bean for the parts of a proxy event the code reads. resource holds the matched template, such as
 * /tickets/{ticketType}, not the concrete path; pathParameters is keyed by the names inside the
 * braces; body is raw text and may be null.
 */
package com.torreren.apigatewayproxy.model;

import java.util.Map;

public class ApiGatewayRequest {

	private String httpMethod;
	private String resource;
	private Map<String, String> pathParameters;
	private String body;

	public String getHttpMethod() {
		return httpMethod;
	}
	public void setHttpMethod(String httpMethod) {
		this.httpMethod = httpMethod;
	}
	public String getResource() {
		return resource;
	}
	public void setResource(String resource) {
		this.resource = resource;
	}
	public Map<String, String> getPathParameters() {
		return pathParameters;
	}
	public void setPathParameters(Map<String, String> pathParameters) {
		this.pathParameters = pathParameters;
	}
	public String getBody() {
		return body;
	}
	public void setBody(String body) {
		this.body = body;
	}
}

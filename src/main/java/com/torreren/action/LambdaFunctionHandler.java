/*
 * Turns one API Gateway proxy event into one response. The resource template picks a handler, with
 * a new instance for each call, and the HTTP verb picks which of its four methods runs, with
 * Lambda's logger passed along. Any exception, including one for an unmatched resource or verb,
 * ends as a logged stack trace and a null return rather than an error response.
 */
package com.torreren.action;

import com.amazonaws.services.lambda.runtime.Context;
import com.amazonaws.services.lambda.runtime.LambdaLogger;
import com.amazonaws.services.lambda.runtime.RequestHandler;
import com.torreren.action.handler.KnowlarityHttpHandler;
import com.torreren.action.handler.SubscriberHttpHandler;
import com.torreren.action.handler.TicketsHttpHandler;
import com.torreren.action.handler.TorrerenHttpMethods;
import com.torreren.apigatewayproxy.model.ApiGatewayProxyResponse;
import com.torreren.apigatewayproxy.model.ApiGatewayRequest;
import com.torreren.utility.Utility;

/**
 * The class that Lambda calls: picks the handler by the API resource and the method by the HTTP verb.
 */
public class LambdaFunctionHandler implements RequestHandler<ApiGatewayRequest, ApiGatewayProxyResponse> {

	@Override
	public ApiGatewayProxyResponse handleRequest(ApiGatewayRequest request, Context context) {
		LambdaLogger lambdaLogger = context.getLogger();
		try {
			TorrerenHttpMethods handler;
			// Prefix matches cover every template under /subscriber/ or /tickets/, while
			// /knowlarity must match exactly. A null resource throws NullPointerException, which
			// the catch below logs.
			if (request.getResource().startsWith("/subscriber/")) {
				handler = new SubscriberHttpHandler();
			} else if (request.getResource().startsWith("/tickets/")) {
				handler = new TicketsHttpHandler();
			} else if (request.getResource().equals("/knowlarity")) {
				handler = new KnowlarityHttpHandler();
			} else {
				throw new IllegalArgumentException("No handler for resource " + request.getResource());
			}
			// Verbs compare case-sensitively, so "get" falls to default and throws.
			switch (request.getHttpMethod()) {
			case "GET":
				return handler.httpGet(request, lambdaLogger);
			case "POST":
				return handler.httpPost(request, lambdaLogger);
			case "PUT":
				return handler.httpPut(request, lambdaLogger);
			case "DELETE":
				return handler.httpDelete(request, lambdaLogger);
			default:
				throw new IllegalArgumentException("No method for HTTP verb " + request.getHttpMethod());
			}
		} catch (Exception e) {
			Utility.logExceptionStack(e, lambdaLogger);
		}
		return null;
	}
}

/*
 * Base type the Lambda entry point dispatches to. Each subclass answers all four verbs from the
 * parsed request and the logger, and may throw anything, since the caller catches it, logs it and
 * returns null.
 */
package com.torreren.action.handler;

import com.amazonaws.services.lambda.runtime.LambdaLogger;
import com.torreren.apigatewayproxy.model.ApiGatewayProxyResponse;
import com.torreren.apigatewayproxy.model.ApiGatewayRequest;

public abstract class TorrerenHttpMethods {

	public abstract ApiGatewayProxyResponse httpGet(ApiGatewayRequest request, LambdaLogger lambdaLogger) throws Exception;

	public abstract ApiGatewayProxyResponse httpPost(ApiGatewayRequest request, LambdaLogger lambdaLogger) throws Exception;

	public abstract ApiGatewayProxyResponse httpPut(ApiGatewayRequest request, LambdaLogger lambdaLogger) throws Exception;

	public abstract ApiGatewayProxyResponse httpDelete(ApiGatewayRequest request, LambdaLogger lambdaLogger) throws Exception;
}

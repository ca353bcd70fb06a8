package com.torreren.action.handler;

import com.amazonaws.services.lambda.runtime.LambdaLogger;
import com.torreren.apigatewayproxy.model.ApiGatewayProxyResponse;
import com.torreren.apigatewayproxy.model.ApiGatewayRequest;

/**
 * Implements all four HTTP methods of TorrerenHttpMethods without reading the request or the
 * logger, so every call ends the same way whatever is sent.
 */
public class KnowlarityHttpHandler extends TorrerenHttpMethods {


	@Override
	public ApiGatewayProxyResponse httpGet(ApiGatewayRequest request, LambdaLogger lambdaLogger) throws Exception {
		return null;
	}

	@Override
	public ApiGatewayProxyResponse httpPost(ApiGatewayRequest request, LambdaLogger lambdaLogger) throws Exception {
		return null;
	}

	@Override
	public ApiGatewayProxyResponse httpPut(ApiGatewayRequest request, LambdaLogger lambdaLogger) throws Exception {
		return null;
	}

	@Override
	public ApiGatewayProxyResponse httpDelete(ApiGatewayRequest request, LambdaLogger lambdaLogger) throws Exception {
		return null;
	}

}

/*
 * Routes subscriber requests to SubscriberService. A GET reads the action path parameter and calls
 * the one lookup matching that name, and a PUT goes to the profile update. The whole request and
 * logger are passed through, and the service's response is returned unchanged.
 */
package com.torreren.action.handler;

import com.amazonaws.services.lambda.runtime.LambdaLogger;
import com.torreren.apigatewayproxy.model.ApiGatewayProxyResponse;
import com.torreren.apigatewayproxy.model.ApiGatewayRequest;
import com.torreren.contants.SubscriberConstants;
import com.torreren.enums.SubscriberEnums;
import com.torreren.services.SubscriberService;

public class SubscriberHttpHandler extends TorrerenHttpMethods {

	@Override
	public ApiGatewayProxyResponse httpGet(ApiGatewayRequest request, LambdaLogger lambdaLogger) throws Exception {
		// Enum.valueOf is case-sensitive and exact, so "Track" throws IllegalArgumentException and
		// a null value throws NullPointerException; either propagates out of httpGet.
		SubscriberEnums action = SubscriberEnums.valueOf(request.getPathParameters().get(SubscriberConstants.ACTION));
		switch (action) {
		case subscriberEmrgContacts:
			return SubscriberService.getSubscriberEmrgnContacts(lambdaLogger, request);
		case cordinates:
			return SubscriberService.getSubscriberCordinates(lambdaLogger, request);
		case device:
			return SubscriberService.getSubscriberDeviceInfo(lambdaLogger, request);
		case subscriberContacts:
			return SubscriberService.getSubscriberContacts(lambdaLogger, request);
		case subscriberDetails: 
			return SubscriberService.getSubscriberDetails(lambdaLogger, request);
		case track: 
			return SubscriberService.getSubscriberTicketsHistory(lambdaLogger, request);
		case image: 
			return SubscriberService.getSubscriberProfilePicDetails(lambdaLogger, request);
		// All seven SubscriberEnums constants have a case, so this branch is reached only if a
		// constant without a case is added.
		default:
			break;
		}
		return null;
	}

	@Override
	public ApiGatewayProxyResponse httpPost(ApiGatewayRequest request, LambdaLogger lambdaLogger) throws Exception {
		return null;
	}

	@Override
	public ApiGatewayProxyResponse httpPut(ApiGatewayRequest request, LambdaLogger lambdaLogger) throws Exception {
		// The action parameter is not read here, so every PUT goes to the profile update whatever
		// path value is sent.
		return SubscriberService.updateSubscriberProfile(lambdaLogger, request);
	}

	@Override
	public ApiGatewayProxyResponse httpDelete(ApiGatewayRequest request, LambdaLogger lambdaLogger) throws Exception {
		return null;
	}

}

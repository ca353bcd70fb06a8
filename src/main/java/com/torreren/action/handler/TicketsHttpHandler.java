/*
 * Maps ticket requests onto static AgentTicketServices calls, one per HTTP method. GET lists
 * tickets of a given type, POST creates a ticket and PUT updates a ticket's status.
 */
package com.torreren.action.handler;

import com.amazonaws.services.lambda.runtime.LambdaLogger;
import com.torreren.apigatewayproxy.model.ApiGatewayProxyResponse;
import com.torreren.apigatewayproxy.model.ApiGatewayRequest;
import com.torreren.contants.TicketConstants;
import com.torreren.services.AgentTicketServices;

public class TicketsHttpHandler extends TorrerenHttpMethods {
	
	@Override
	public ApiGatewayProxyResponse httpGet(ApiGatewayRequest request, LambdaLogger lambdaLogger) throws Exception {
		// Only the ticketType path value reaches the service, not the request, so other parameters
		// cannot affect a GET.
		return AgentTicketServices.getNewTicketsDetails(lambdaLogger, request.getPathParameters().get(TicketConstants.TICKET_TYPE));
	}

	@Override
	public ApiGatewayProxyResponse httpPost(ApiGatewayRequest request, LambdaLogger lambdaLogger) throws Exception {
		// POST and PUT pass the full request, so the service reads the body and parameters itself.
		return AgentTicketServices.createNewTicket(lambdaLogger, request);
	}

	@Override
	public ApiGatewayProxyResponse httpPut(ApiGatewayRequest request, LambdaLogger lambdaLogger) throws Exception {
		return AgentTicketServices.updateTicketStatus(lambdaLogger, request);
	}

	@Override
	public ApiGatewayProxyResponse httpDelete(ApiGatewayRequest request, LambdaLogger lambdaLogger) throws Exception {
		return null;
	}

}

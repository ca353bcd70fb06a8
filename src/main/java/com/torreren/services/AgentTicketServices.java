/*
 * Three static JDBC operations on TICKET_DETAILS: list the NEW tickets of one type, insert a
 * ticket as NEW, and change a ticket's status. Each call opens its own connection from DBManager,
 * binds every value to one prepared statement, turns the outcome into a JSON body through Utility,
 * and closes what it opened in finally. Any exception is logged as a stack trace and the method
 * returns null.
 */
package com.torreren.services;

import com.amazonaws.services.lambda.runtime.LambdaLogger;
import com.torreren.apigatewayproxy.model.ApiGatewayProxyResponse;
import com.torreren.apigatewayproxy.model.ApiGatewayRequest;
import com.torreren.contants.TicketConstants;
import com.torreren.contants.UtilityConstants;
import com.torreren.database.DBManager;
import com.torreren.response.model.SuccessStatus;
import com.torreren.response.model.TicketDetails;
import com.torreren.utility.Utility;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;

public class AgentTicketServices {

	private static final String NEW_STATUS = "NEW";

	/**
	 * Replies 200 with a JSON array of the tickets of this type whose status is NEW, oldest first;
	 * no match gives an empty array, not a 404.
	 */
	public static ApiGatewayProxyResponse getNewTicketsDetails(LambdaLogger lambdaLogger, String ticketType) {

		DBManager dManager = null;
		Connection con = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		ApiGatewayProxyResponse response = null;
		StringBuffer sql = new StringBuffer();

		try {

			sql.append(" SELECT ID_TICKET,ID_CUSTOMER,TICKET_TYPE,TKT_CATEGORY,ATKT_STATUS, ");
			// %h and %p give a 12-hour clock, so a TM_STAMP at 17:05 shows its time part as
			// 05:05:PM. The alias created is the column name read back below.
			sql.append(" DATE_FORMAT(TM_STAMP, '%d-%m-%Y %h:%i:%p') as created FROM TICKET_DETAILS ");
			// ID_TICKET breaks ties between equal timestamps, so tickets created within the same
			// second keep a stable order.
			sql.append(" WHERE TICKET_TYPE=? AND ATKT_STATUS=? ORDER BY TM_STAMP,ID_TICKET");

			dManager = new DBManager();
			con = dManager.getDBConnection();

			stmt = con.prepareStatement(sql.toString());
			stmt.setString(1, ticketType);
			stmt.setString(2, NEW_STATUS);

			rs = stmt.executeQuery();

			ArrayList<TicketDetails> tickets = new ArrayList<TicketDetails>();
			while (rs.next()) {
				TicketDetails ticket = new TicketDetails();
				ticket.setTicketId(rs.getString("ID_TICKET"));
				ticket.setSubscriberId(rs.getString("ID_CUSTOMER"));
				ticket.setTicketType(rs.getString("TICKET_TYPE"));
				ticket.setTicketCategory(rs.getString("TKT_CATEGORY"));
				ticket.setTicketStatus(rs.getString("ATKT_STATUS"));
				ticket.setCreated(rs.getString("created"));
				tickets.add(ticket);
			}

			String body = Utility.objectToJsonString(tickets);
			response = new ApiGatewayProxyResponse(200, UtilityConstants.responseHeaders, body);
			lambdaLogger.log(response.getBody());

		} catch (Exception e) {
			Utility.logExceptionStack(e, lambdaLogger);
		} finally {
			DBManager.endSQLActivity(rs, stmt, con);
		}

		return response;
	}

	/**
	 * Inserts one ticket with the subscriber and category from the JSON body, the type from the
	 * ticketType path parameter, status NEW and the time from the database's now(). Replies 200
	 * with the generated key in the message.
	 */
	public static ApiGatewayProxyResponse createNewTicket(LambdaLogger lambdaLogger, ApiGatewayRequest apiGatewayRequest) {

		DBManager dManager = null;
		Connection con = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		ApiGatewayProxyResponse response = null;
		StringBuffer sql = new StringBuffer();

		try {

			TicketDetails ticket = Utility.jsonToObject(apiGatewayRequest.getBody(), TicketDetails.class);
			sql.append(" INSERT INTO `TICKET_DETAILS` ( `ID_CUSTOMER`, `TICKET_TYPE`, `TKT_CATEGORY`, `ATKT_STATUS`, `TM_STAMP` ) VALUES ( ?, ?, ?, ?, now()) ");

			dManager = new DBManager();
			con = dManager.getDBConnection();

			// RETURN_GENERATED_KEYS is what lets getGeneratedKeys below return the new row's key.
			stmt = con.prepareStatement(sql.toString(), Statement.RETURN_GENERATED_KEYS);
			stmt.setString(1, ticket.getSubscriberId());
			stmt.setString(2, apiGatewayRequest.getPathParameters().get(TicketConstants.TICKET_TYPE));
			stmt.setString(3, ticket.getTicketCategory());
			stmt.setString(4, NEW_STATUS);
			stmt.executeUpdate();

			rs = stmt.getGeneratedKeys();
			rs.next();

			SuccessStatus status = new SuccessStatus();
			status.setCode(200);
			// With a generated key of 7, the message reads "Ticket 7 created successfully.", so
			// splitting on spaces puts the id at index 1, as the test does.
			status.setMessage("Ticket " + rs.getString(1) + " created successfully.");
			status.setStatus("SUCCESS");
			String body = Utility.objectToJsonString(status);
			response = new ApiGatewayProxyResponse(200, UtilityConstants.responseHeaders, body);
			lambdaLogger.log(response.getBody());

		} catch (Exception e) {
			Utility.logExceptionStack(e, lambdaLogger);
		} finally {
			DBManager.endSQLActivity(rs, stmt, con);
		}

		return response;
	}

	/**
	 * Sets the body's ticketStatus on the row whose ID_TICKET is the ticketId path parameter; the
	 * ticket type in the path plays no part.
	 */
	public static ApiGatewayProxyResponse updateTicketStatus(LambdaLogger lambdaLogger, ApiGatewayRequest apiGatewayRequest) {

		DBManager dManager = null;
		Connection con = null;
		PreparedStatement stmt = null;
		ApiGatewayProxyResponse response = null;
		StringBuffer sql = new StringBuffer();

		try {

			TicketDetails ticket = Utility.jsonToObject(apiGatewayRequest.getBody(), TicketDetails.class);
			sql.append(" UPDATE `TICKET_DETAILS` SET `ATKT_STATUS`=? WHERE `ID_TICKET`=? ");

			dManager = new DBManager();
			con = dManager.getDBConnection();

			stmt = con.prepareStatement(sql.toString());
			stmt.setString(1, ticket.getTicketStatus());
			stmt.setString(2, apiGatewayRequest.getPathParameters().get(TicketConstants.TICKET_ID));
			int updated = stmt.executeUpdate();

			SuccessStatus status = new SuccessStatus();
			// An id that matches no row gives 0 here, answered as 404 with FAILURE.
			if (updated > 0) {
				status.setCode(200);
				status.setMessage("Ticket status updated successfully.");
				status.setStatus("SUCCESS");
			} else {
				status.setCode(404);
				status.setMessage("No ticket with that id.");
				status.setStatus("FAILURE");
			}
			String body = Utility.objectToJsonString(status);
			// The HTTP status is taken from the body's code, so the two always agree.
			response = new ApiGatewayProxyResponse(status.getCode(), UtilityConstants.responseHeaders, body);
			lambdaLogger.log(response.getBody());

		} catch (Exception e) {
			Utility.logExceptionStack(e, lambdaLogger);
		} finally {
			// No result set is opened here, so null is passed and skipped.
			DBManager.endSQLActivity(null, stmt, con);
		}

		return response;
	}
}

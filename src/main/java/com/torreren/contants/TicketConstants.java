/*
 * Request key names; TICKET_TYPE is read as the ticket GET path parameter.
 */
package com.torreren.contants;

public interface TicketConstants {
	public static final String TICKET_TYPE = "ticketType";
	public static final String TICKET_ID = "ticketId";
	
}

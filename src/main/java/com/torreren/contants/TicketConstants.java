package com.torreren.contants;

public interface TicketConstants {
	/**
	 * The constant name differs from the key it holds, which is "ticketType".
	 */
	public static final String TICKETS_ACTION = "ticketType";
	public static final String TICKET_ID = "ticketId";
	
}

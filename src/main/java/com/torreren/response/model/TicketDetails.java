/*
 * Ticket bean used both ways: Jackson reads request bodies into it, and the NEW-ticket query fills
 * it for the reply. On create, only subscriberId and ticketCategory come from the body and the
 * type comes from the path; on update, only ticketStatus is read. A body with a property this bean
 * lacks makes the default ObjectMapper throw.
 */
package com.torreren.response.model;

public class TicketDetails {

	private String ticketId;
	private String subscriberId;
	private String ticketType;
	private String ticketCategory;
	private String ticketStatus;
	private String created;

	public String getTicketId() {
		return ticketId;
	}
	public void setTicketId(String ticketId) {
		this.ticketId = ticketId;
	}
	public String getSubscriberId() {
		return subscriberId;
	}
	public void setSubscriberId(String subscriberId) {
		this.subscriberId = subscriberId;
	}
	public String getTicketType() {
		return ticketType;
	}
	public void setTicketType(String ticketType) {
		this.ticketType = ticketType;
	}
	public String getTicketCategory() {
		return ticketCategory;
	}
	public void setTicketCategory(String ticketCategory) {
		this.ticketCategory = ticketCategory;
	}
	public String getTicketStatus() {
		return ticketStatus;
	}
	public void setTicketStatus(String ticketStatus) {
		this.ticketStatus = ticketStatus;
	}
	public String getCreated() {
		return created;
	}
	public void setCreated(String created) {
		this.created = created;
	}
}

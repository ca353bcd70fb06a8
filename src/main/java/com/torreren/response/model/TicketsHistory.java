/*
 * Bean for one entry of a ticket history list, all text. Its keys are serviceType and
 * serviceCategory rather than TicketDetails' ticketType and ticketCategory, so the two lists
 * differ in JSON. created holds timestamp text that is already formatted.
 */
package com.torreren.response.model;

public class TicketsHistory {

	private String ticketId;
	private String serviceType;
	private String serviceCategory;
	private String ticketStatus;
	private String created;

	public String getTicketId() {
		return ticketId;
	}
	public void setTicketId(String ticketId) {
		this.ticketId = ticketId;
	}
	public String getServiceType() {
		return serviceType;
	}
	public void setServiceType(String serviceType) {
		this.serviceType = serviceType;
	}
	public String getServiceCategory() {
		return serviceCategory;
	}
	public void setServiceCategory(String serviceCategory) {
		this.serviceCategory = serviceCategory;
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

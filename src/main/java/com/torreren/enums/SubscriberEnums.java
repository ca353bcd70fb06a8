/*
 * Constant names must match the action path value exactly, because valueOf compares names
 * case-sensitively.
 */
package com.torreren.enums;

public enum SubscriberEnums {

	subscriberDetails,
	subscriberContacts,
	cordinates,
	track,
	device,
	subscriberEmrgContacts,
	image;
}

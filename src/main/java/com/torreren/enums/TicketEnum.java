/*
 * Declares no constants, so the only value this type's variables can hold is null.
 */
package com.torreren.enums;

public enum TicketEnum {
	;
}

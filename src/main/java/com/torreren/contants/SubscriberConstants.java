/*
 * Request key names; ACTION selects the subscriber GET operation in SubscriberHttpHandler.
 */
package com.torreren.contants;

public interface SubscriberConstants {
	public static final String S_ID = "subscriberId";
	public static final String ACTION = "action";
}

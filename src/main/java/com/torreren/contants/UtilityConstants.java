/*
 * Shared JSON content-type header; Map.of makes it unmodifiable.
 */
package com.torreren.contants;

import java.util.Map;

public interface UtilityConstants {
	public static final Map<String, String> responseHeaders = Map.of("Content-Type", "application/json");
}

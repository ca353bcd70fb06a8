/*
 * Static helpers for the services: JSON conversion through one shared ObjectMapper, stack-trace
 * logging to the Lambda logger, and parsing of date text.
 */
package com.torreren.utility;

import com.amazonaws.services.lambda.runtime.LambdaLogger;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.Date;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

public class Utility {

	/**
	 * One instance serves every call, since ObjectMapper is thread-safe once configured. At its
	 * defaults it writes null fields and rejects unknown properties when reading.
	 */
	private static final ObjectMapper MAPPER = new ObjectMapper();
	private static final DateTimeFormatter DATE_FORMAT = DateTimeFormatter.ofPattern("dd-MM-yyyy");

	public static String objectToJsonString(Object object) throws JsonProcessingException {
		return MAPPER.writeValueAsString(object);
	}

	public static <T> T jsonToObject(String json, Class<T> type) throws JsonProcessingException {
		return MAPPER.readValue(json, type);
	}

	public static boolean isNotNullOrEmpty(String value) {
		return value != null && !value.isEmpty();
	}

	/**
	 * The whole trace goes out in a single log call rather than one call per frame.
	 */
	public static void logExceptionStack(Exception e, LambdaLogger lambdaLogger) {
		StringWriter stack = new StringWriter();
		e.printStackTrace(new PrintWriter(stack));
		lambdaLogger.log(stack.toString());
	}

	/**
	 * Reads the dd-MM-yyyy text that the details job hands out; null for null or empty text.
	 */
	public static Date getSqlDate(String date) {
		// Text of only spaces is not empty, so it reaches the parser and throws
		// DateTimeParseException, as does any text not in day-month-year form.
		return isNotNullOrEmpty(date) ? Date.valueOf(LocalDate.parse(date, DATE_FORMAT)) : null;
	}
}

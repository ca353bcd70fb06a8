/*
 * Covers the subscriber and ticket routes end to end. call() builds the request and a mocked
 * Context whose logger is the shared mock. json() asserts a non-null response with the expected
 * status and parses its body. subscriber() adds the subscriber template and path parameters and
 * expects 200. The tests that write, such as the ticket and profile tests, depend on the reload
 * before each test.
 */
package com.torreren.action;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.ArgumentMatchers.contains;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.amazonaws.services.lambda.runtime.Context;
import com.amazonaws.services.lambda.runtime.LambdaLogger;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.torreren.apigatewayproxy.model.ApiGatewayProxyResponse;
import com.torreren.apigatewayproxy.model.ApiGatewayRequest;
import com.torreren.database.DBManager;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Map;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Calls the entry class as Lambda does, against the MariaDB that DB_URL names; each test starts from fixture.sql. */
class LambdaFunctionHandlerTest {

	/**
	 * A template, the form the resource field carries, not a concrete path; the handler routes it
	 * by its /subscriber/ prefix.
	 */
	private static final String SUBSCRIBER = "/subscriber/{subscriberId}/{action}";
	/**
	 * JUnit makes a new instance for each test, so each test verifies a fresh mock that holds only
	 * its own log calls.
	 */
	private final LambdaLogger logger = mock(LambdaLogger.class);

	@BeforeEach
	void loadFixture() throws Exception {
		try (Connection con = new DBManager().getDBConnection(); Statement stmt = con.createStatement()) {
			// Splits the script on every semicolon, so fixture.sql may use ; only between
			// statements; blank pieces, such as the text after the last one, are skipped.
			for (String sql : new String(getClass().getResourceAsStream("/fixture.sql").readAllBytes()).split(";")) {
				if (!sql.isBlank()) {
					stmt.execute(sql);
				}
			}
		}
	}

	/**
	 * Builds a fresh request and Context for each call and leaves the handler's null-on-failure
	 * return for the caller to assert.
	 */
	private ApiGatewayProxyResponse call(String method, String resource, Map<String, String> pathParameters, String body) {
		ApiGatewayRequest request = new ApiGatewayRequest();
		request.setHttpMethod(method);
		request.setResource(resource);
		request.setPathParameters(pathParameters);
		request.setBody(body);
		Context context = mock(Context.class);
		when(context.getLogger()).thenReturn(logger);
		return new LambdaFunctionHandler().handleRequest(request, context);
	}

	private JsonNode json(ApiGatewayProxyResponse response, int statusCode) throws Exception {
		assertNotNull(response);
		assertEquals(statusCode, response.getStatusCode());
		return new ObjectMapper().readTree(response.getBody());
	}

	private JsonNode subscriber(String method, String subscriberId, String action, String body) throws Exception {
		// Map.of rejects null, so subscriberId and action must both be given.
		return json(call(method, SUBSCRIBER, Map.of("subscriberId", subscriberId, "action", action), body), 200);
	}

	@Test
	void subscriberDetails() throws Exception {
		JsonNode details = subscriber("GET", "S1", "subscriberDetails", null);
		assertEquals("Asha", details.at("/subscriber/nmFirst").asText());
		assertEquals("Gold", details.at("/subscriber/subscriptionType").asText());
		assertEquals(30, details.at("/subscriber/age").asInt());
		assertEquals("02-03-1991", details.at("/subscriber/nspouseDob").asText());
		assertEquals("Kiran", details.at("/subscriber/nchildOne").asText());
		// maritalCombo must be a JSON array or object with two entries.
		assertEquals(2, details.get("maritalCombo").size());
	}

	@Test
	void subscriberContactsSortsAddressesByType() throws Exception {
		JsonNode contacts = subscriber("GET", "S1", "subscriberContacts", null);
		assertEquals("911", contacts.get("primaryPhone").asText());
		assertEquals("asha@example.com", contacts.get("email").asText());
		assertEquals("MG Road", contacts.get("workLocation").asText());
		assertEquals("Indiranagar", contacts.get("homeLocation").asText());
		assertEquals("Farm", contacts.get("otherLocation").asText());
	}

	@Test
	void cordinates() throws Exception {
		JsonNode cordinates = subscriber("GET", "S1", "cordinates", null);
		assertEquals("Work", cordinates.at("/0/key").asText());
		// asDouble parses text nodes, so coordinates serialized as strings still compare as
		// numbers.
		assertEquals(12.9716, cordinates.at("/0/value/lat").asDouble());
		assertEquals(77.6408, cordinates.at("/1/value/lang").asDouble());
	}

	@Test
	void track() throws Exception {
		JsonNode history = subscriber("GET", "S1", "track", null);
		assertEquals(1, history.size());
		assertEquals("Medical", history.at("/0/serviceCategory").asText());
		assertEquals("01-12-2026 05:05:PM", history.at("/0/created").asText());
	}

	@Test
	void device() throws Exception {
		JsonNode device = subscriber("GET", "S1", "device", null);
		assertEquals("Pixel", device.get("mobileBrand").asText());
		assertEquals("Android", device.get("mobileOS").asText());
		assertEquals("Jio", device.get("carrier").asText());
	}

	@Test
	void emergencyContactsSplitPrimaryFromSecondary() throws Exception {
		JsonNode contacts = subscriber("GET", "S1", "subscriberEmrgContacts", null);
		assertEquals("Ravi", contacts.get("primaryName").asText());
		assertEquals("India", contacts.get("primaryCountry").asText());
		assertEquals("Meena", contacts.get("secondaryName").asText());
	}

	/**
	 * Reads MariaDB's Threads_connected from the Value column; the count includes this probe's own
	 * connection.
	 */
	private static int connections() throws Exception {
		try (Connection con = new DBManager().getDBConnection(); ResultSet rs = con.createStatement().executeQuery("SHOW STATUS LIKE 'Threads_connected'")) {
			rs.next();
			return rs.getInt(2);
		}
	}

	@Test
	void imageIsTheStoredTextOrEmptyAndReleasesTheConnection() throws Exception {
		// Eleven image calls run, and a leak of one connection per call would raise the count by
		// about eleven. Both probes count themselves, so without a leak the numbers match. The
		// bound of before + 5 leaves room for other clients, and the sleep gives the server time
		// to drop closed connections.
		int before = connections();
		// The stored text is expected back as it is, with no decoding.
		assertEquals("aGVsbG8=", subscriber("GET", "S1", "image", null).get("pic").asText());
		for (int i = 0; i < 10; i++) {
			assertEquals("", subscriber("GET", "S2", "image", null).get("pic").asText());
		}
		Thread.sleep(500);
		assertTrue(connections() < before + 5);
	}

	@Test
	void profileUpdateInsertsThenUpdates() throws Exception {
		subscriber("PUT", "S2", "profile", "{\"maritalStatus\":\"M\",\"nspouseDob\":\"02-03-1991\",\"nchildOne\":\"Kiran\",\"nchildDobOne\":\"10-11-2020\"}");
		JsonNode details = subscriber("GET", "S2", "subscriberDetails", null).get("subscriber");
		assertEquals("M", details.get("maritalStatus").asText());
		assertEquals("02-03-1991", details.get("nspouseDob").asText());
		assertEquals("10-11-2020", details.get("nchildDobOne").asText());

		// The second PUT sends nspouseDob as empty text. The check below wants the key present
		// with a JSON null, because if the key were missing, get would return null and textValue
		// would throw.
		JsonNode status = subscriber("PUT", "S2", "profile", "{\"maritalStatus\":\"S\",\"nspouseDob\":\"\",\"nchildOne\":\"Kiran\",\"nchildTwo\":\"Tara\",\"nchildDobTwo\":\"05-01-2023\"}");
		assertEquals("SUCCESS", status.get("status").asText());
		details = subscriber("GET", "S2", "subscriberDetails", null).get("subscriber");
		assertEquals("S", details.get("maritalStatus").asText());
		assertNull(details.get("nspouseDob").textValue());
		assertEquals("Tara", details.get("nchildTwo").asText());
		assertEquals("05-01-2023", details.get("nchildDobTwo").asText());
	}

	@Test
	void unknownActionIsLoggedAndAnswersNothing() {
		// Enum.valueOf fails with "No enum constant <class>.<name>". That message reaches the
		// logger through logExceptionStack while the handler returns null.
		assertNull(call("GET", SUBSCRIBER, Map.of("subscriberId", "S1", "action", "bogus"), null));
		verify(logger).log(contains("No enum constant com.torreren.enums.SubscriberEnums.bogus"));
	}

	@Test
	void ticketsAreCreatedListedAndUpdated() throws Exception {
		Map<String, String> sos = Map.of("ticketType", "SOS");
		// The creation message is split on spaces, and word 1 is kept as the new ticket's id.
		String first = json(call("POST", "/tickets/{ticketType}", sos, "{\"subscriberId\":\"S2\",\"ticketCategory\":\"Medical\"}"), 200).get("message").asText().split(" ")[1];
		json(call("POST", "/tickets/{ticketType}", sos, "{\"subscriberId\":\"S2\",\"ticketCategory\":\"Fire\"}"), 200);
		json(call("POST", "/tickets/{ticketType}", Map.of("ticketType", "ROAD"), "{\"subscriberId\":\"S2\",\"ticketCategory\":\"Tyre\"}"), 200);

		// Only the two SOS tickets are listed, in creation order, while S2's history counts the
		// tickets of all three types.
		JsonNode fresh = json(call("GET", "/tickets/{ticketType}", sos, null), 200);
		assertEquals(2, fresh.size());
		assertEquals(first, fresh.at("/0/ticketId").asText());
		assertEquals("S2", fresh.at("/0/subscriberId").asText());
		assertEquals("NEW", fresh.at("/0/ticketStatus").asText());
		assertEquals("Fire", fresh.at("/1/ticketCategory").asText());
		assertEquals(3, subscriber("GET", "S2", "track", null).size());

		JsonNode status = json(call("PUT", "/tickets/{ticketType}/{ticketId}", Map.of("ticketType", "SOS", "ticketId", first), "{\"ticketStatus\":\"ASSIGNED\"}"), 200);
		assertEquals("SUCCESS", status.get("status").asText());
		// Once the first ticket is ASSIGNED it is no longer NEW, so only the Fire ticket stays
		// listed.
		fresh = json(call("GET", "/tickets/{ticketType}", sos, null), 200);
		assertEquals(1, fresh.size());
		assertEquals("Fire", fresh.at("/0/ticketCategory").asText());
	}

	@Test
	void updatingAMissingTicketAnswers404() throws Exception {
		// Assumes no ticket 999 exists; the update that matches no row must come back as status
		// 404 with FAILURE.
		JsonNode status = json(call("PUT", "/tickets/{ticketType}/{ticketId}", Map.of("ticketType", "SOS", "ticketId", "999"), "{\"ticketStatus\":\"ASSIGNED\"}"), 404);
		assertEquals("FAILURE", status.get("status").asText());
	}
}

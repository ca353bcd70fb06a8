/*
 * Stand-in for Amazon API Gateway and the Lambda service, for local runs only: a JDK HttpServer on
 * 127.0.0.1 (port from PORT, default 3000) that matches the path against the API's resources, fills
 * an ApiGatewayRequest and calls the real LambdaFunctionHandler with a Context whose logger prints
 * to the console. Start: java -cp target/torreren-1.0.jar stubs/LocalApiGateway.java
 */
import com.amazonaws.services.lambda.runtime.Context;
import com.amazonaws.services.lambda.runtime.LambdaLogger;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.torreren.action.LambdaFunctionHandler;
import com.torreren.apigatewayproxy.model.ApiGatewayProxyResponse;
import com.torreren.apigatewayproxy.model.ApiGatewayRequest;

import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class LocalApiGateway {

	static final String[] RESOURCES = { "/subscriber/{subscriberId}/{action}", "/tickets/{ticketType}", "/tickets/{ticketType}/{ticketId}", "/knowlarity" };

	static final LambdaLogger LOGGER = new LambdaLogger() {
		public void log(String message) {
			System.out.println(message);
		}
		public void log(byte[] message) {
			System.out.println(new String(message, StandardCharsets.UTF_8));
		}
	};

	/**
	 * This proxy returns null for every Context method other than getLogger, unlike the Lambda
	 * runtime, which supplies the request id, the function name and the rest. A method with a
	 * primitive return, such as getRemainingTimeInMillis, therefore throws NullPointerException,
	 * as a proxy must when its handler returns null for a primitive.
	 */
	static final Context CONTEXT = (Context) Proxy.newProxyInstance(Context.class.getClassLoader(), new Class<?>[] { Context.class },
			(proxy, method, args) -> method.getName().equals("getLogger") ? LOGGER : null);

	public static void main(String[] args) throws Exception {
		int port = Integer.parseInt(System.getenv().getOrDefault("PORT", "3000"));
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", LocalApiGateway::handle);
		server.start();
		System.out.println("Local API Gateway on http://127.0.0.1:" + port);
	}

	static void handle(HttpExchange exchange) throws java.io.IOException {
		ApiGatewayRequest request = match(exchange.getRequestURI().getPath());
		ApiGatewayProxyResponse response;
		if (request == null) {
			response = new ApiGatewayProxyResponse(404, Map.of(), "{\"message\": \"Not Found\"}");
		} else {
			String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
			request.setHttpMethod(exchange.getRequestMethod());
			request.setBody(body.isEmpty() ? null : body);
			response = new LambdaFunctionHandler().handleRequest(request, CONTEXT);
			if (response == null) {
				response = new ApiGatewayProxyResponse(502, Map.of(), "{\"message\": \"Internal server error\"}");
			}
		}
		if (response.getHeaders() != null) {
			response.getHeaders().forEach(exchange.getResponseHeaders()::add);
		}
		byte[] bytes = response.getBody() == null ? new byte[0] : response.getBody().getBytes(StandardCharsets.UTF_8);
		exchange.sendResponseHeaders(response.getStatusCode(), bytes.length == 0 ? -1 : bytes.length);
		exchange.getResponseBody().write(bytes);
		exchange.close();
	}

	/** The request for the first resource whose segments match the path, with its path parameters; null for none. */
	static ApiGatewayRequest match(String path) {
		String[] parts = path.replaceAll("/+$", "").split("/");
		for (String resource : RESOURCES) {
			String[] segments = resource.split("/");
			Map<String, String> parameters = new HashMap<>();
			boolean matches = segments.length == parts.length;
			for (int i = 1; matches && i < segments.length; i++) {
				if (segments[i].startsWith("{")) {
					parameters.put(segments[i].substring(1, segments[i].length() - 1), parts[i]);
				} else {
					matches = segments[i].equals(parts[i]);
				}
			}
			if (matches) {
				ApiGatewayRequest request = new ApiGatewayRequest();
				request.setResource(resource);
				request.setPathParameters(parameters);
				return request;
			}
		}
		return null;
	}
}

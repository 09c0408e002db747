/*
 * Runs the notes example on a free port and drives it over HTTP, checking status codes and bodies
 * in an order where each call depends on the notes added before it.
 */
package com.gallelio.rcf;

import static org.junit.Assert.assertEquals;

import com.gallelio.rcf.example.NotesExample;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.junit.Test;

public class ControllerServletTest {

	private int port;

	@Test
	public void answersWithTheExampleActions() throws Exception {
		// Port 0 lets Jetty pick a free port, which the connector reports once started.
		Server server = NotesExample.start(0);
		port = ((ServerConnector) server.getConnectors()[0]).getLocalPort();
		try {
			assertEquals(null, call("GET", "/notes/first", null, 404));
			assertEquals("[]", call("GET", "/notes", null, 200));
			assertEquals(null, call("GET", "/notes/none", null, 404));
			// No action is bound for DELETE, so the lookup misses and the servlet answers 404.
			assertEquals(null, call("DELETE", "/notes", null, 404));
			call("POST", "/notes", "[\"a\",\"b\"]", 200);
			// The array is cut off, so parsing fails before anything is added.
			call("POST", "/notes", "[\"a\"", 400);
			assertEquals("[\"a\",\"b\"]", call("GET", "/notes/list", null, 200));
			assertEquals("[\"a\",\"b\"]", call("GET", "/notes/all", null, 200));
			assertEquals("\"a\"", call("GET", "/notes/first", null, 200));
		} finally {
			server.stop();
		}
	}

	private String call(String method, String path, String body, int code) throws IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL("http://localhost:" + port + path).openConnection();
		connection.setRequestMethod(method);
		if (body != null) {
			connection.setDoOutput(true);
			connection.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
		}
		assertEquals(code, connection.getResponseCode());
		// Bodies are read only on 200, as their first line; HttpURLConnection throws from
		// getInputStream on error statuses.
		return code == 200 ? new BufferedReader(new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)).readLine() : null;
	}
}

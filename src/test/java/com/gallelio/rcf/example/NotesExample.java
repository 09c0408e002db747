/*
 * Starts embedded Jetty with ControllerServlet on every path and one controller keeping a shared
 * list of strings. POST /notes appends a JSON array of strings, GET on /notes, /notes/list or
 * /notes/all returns the list as JSON, and GET /notes/first returns the first string or 404.
 */
package com.gallelio.rcf.example;

import com.gallelio.rcf.ControllerServlet;
import com.gallelio.rcf.GsonJsonSerializer;
import com.gallelio.rcf.HttpExchange;
import com.gallelio.rcf.HttpMethod;
import com.gallelio.rcf.JsonSerializer;
import com.gallelio.rcf.WebAction;
import com.gallelio.rcf.WebActions;
import com.gallelio.rcf.WebController;
import com.gallelio.rcf.exceptions.BadRequestException;
import com.gallelio.rcf.exceptions.NotFoundException;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.servlet.ServletContextHandler;

/**
 * Example: a notes service that {@link ControllerServlet} runs in embedded Jetty.
 */
public class NotesExample {

	/**
	 * Keeps notes in memory.
	 */
	@WebController("/notes")
	public static class Notes {
		private final JsonSerializer json = new GsonJsonSerializer();

		/**
		 * One controller instance handles concurrent requests, so the list must allow a read while
		 * an add runs.
		 */
		private final List<String> notes = new CopyOnWriteArrayList<>();

		@WebAction(httpMethods = HttpMethod.POST)
		public void add(HttpExchange httpExchange) throws BadRequestException {
			notes.addAll(json.getJsonList(httpExchange.getRequest(), String.class));
		}

		@WebActions({ @WebAction(mapping = "/list", defaultAction = true), @WebAction(mapping = "/all") })
		public void list(HttpExchange httpExchange) throws IOException {
			json.writeObject(httpExchange.getResponse(), notes);
		}

		@WebAction(mapping = "/first")
		public void first(HttpExchange httpExchange) throws IOException, NotFoundException {
			if (notes.isEmpty())
				throw new NotFoundException("No notes yet");
			json.writeObject(httpExchange.getResponse(), notes.get(0));
		}
	}

	public static Server start(int port) throws Exception {
		Server server = new Server(port);
		ServletContextHandler context = new ServletContextHandler();
		context.addServlet(ControllerServlet.class, "/*").setInitParameter("controllers", Notes.class.getName());
		server.setHandler(context);
		server.start();
		return server;
	}

	public static void main(String[] args) throws Exception {
		start(8080).join();
	}
}

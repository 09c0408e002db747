/*
 * Builds, once at init, a table from keys like "GET /notes/list" to actions that call public
 * methods of a single controller instance, then answers each request by looking up its method and
 * path info there. Client errors thrown by an action become error responses with their code and
 * message; other failures go to the container.
 */
package com.gallelio.rcf;

import com.gallelio.rcf.exceptions.ClientException;
import com.gallelio.rcf.exceptions.NotFoundException;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Answers requests with the actions of the controllers that the init parameter {@code controllers}
 * names, comma-separated.
 */
public class ControllerServlet extends HttpServlet {

	/** Actions by HTTP method and path, such as "GET /notes". */
	private final Map<String, Action> actions = new HashMap<>();

	@Override
	public void init() throws ServletException {
		try {
			// Each name must be a binary class name whose class has a public no-argument
			// constructor; that one instance then serves every request bound to its methods.
			for (String name : getInitParameter("controllers").split(",")) {
				Class<?> type = Class.forName(name.trim());
				Object controller = type.getConstructor().newInstance();
				String prefix = type.getAnnotation(WebController.class).value();
				for (Method method : type.getMethods()) {
					// getMethods also returns inherited public methods, but only annotated ones
					// are bound; unwrapping InvocationTargetException lets callers see the
					// exception the method itself threw.
					Action action = httpExchange -> {
						try {
							method.invoke(controller, httpExchange);
						} catch (InvocationTargetException e) {
							throw e.getCause();
						}
					};
					WebActions webActions = method.getAnnotation(WebActions.class);
					if (webActions != null)
						bind(prefix, action, webActions.value());
					WebAction webAction = method.getAnnotation(WebAction.class);
					if (webAction != null)
						bind(prefix, action, webAction);
				}
			}
		} catch (ReflectiveOperationException e) {
			throw new ServletException(e);
		}
	}

	private void bind(String prefix, Action action, WebAction... webActions) {
		for (WebAction webAction : webActions) {
			for (HttpMethod httpMethod : webAction.httpMethods()) {
				// The key joins the HttpMethod's string form, which must equal request method
				// names, to prefix plus mapping, and a later binding of the same key replaces an
				// earlier one. For prefix "/notes" and mapping "/list", GET gives "GET
				// /notes/list", and defaultAction also binds "GET /notes".
				actions.put(httpMethod + " " + prefix + webAction.mapping(), action);
				if (webAction.defaultAction())
					actions.put(httpMethod + " " + prefix, action);
			}
		}
	}

	@Override
	protected void service(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		String path = request.getPathInfo() == null ? "" : request.getPathInfo();
		try {
			Action action = actions.get(request.getMethod() + " " + path);
			if (action == null)
				throw new NotFoundException();
			action.processRequest(new HttpExchange(request, response));
		} catch (ClientException e) {
			response.sendError(e.getCode(), e.getMessage());
		} catch (IOException | ServletException | RuntimeException e) {
			throw e;
		} catch (Throwable e) {
			throw new ServletException(e);
		}
	}
}

/*
 * Converts between JSON and objects with one Gson instance. Each reading overload turns its source
 * into a Reader and ends in the Reader form, list readers ask Gson for a List of the given element
 * type, and request readers turn I/O and parse failures into a 400 error. Writing sets a JSON
 * content type before sending the text.
 */
package com.gallelio.rcf;

import com.gallelio.rcf.exceptions.BadRequestException;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringReader;
import java.nio.charset.Charset;
import java.util.List;
import java.util.function.Function;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * {@link JsonSerializer} backed by Gson.
 */
public class GsonJsonSerializer implements JsonSerializer {

	private final Gson gson = new Gson();

	@Override
	public <T> T readObject(String json, Class<T> objectType) {
		return readObject(new StringReader(json), objectType);
	}

	@Override
	public <T> T readObject(Reader reader, Class<T> objectType) {
		return gson.fromJson(reader, objectType);
	}

	@Override
	public <T> T readObject(InputStream is, String charset, Class<T> objectType) {
		// Charset.forName throws for an unknown or unsupported charset name before any byte is
		// read.
		return readObject(new InputStreamReader(is, Charset.forName(charset)), objectType);
	}

	@Override
	public <T> T readObject(HttpServletRequest request, Class<T> objectType) throws BadRequestException {
		return read(request, reader -> readObject(reader, objectType));
	}

	@Override
	public <T> List<T> getJsonList(String json, Class<T> objectType) {
		return getJsonList(new StringReader(json), objectType);
	}

	@Override
	public <T> List<T> getJsonList(Reader reader, Class<T> objectType) {
		// The parameterized type keeps the element class, so Gson builds objectType elements
		// rather than generic maps.
		return gson.fromJson(reader, TypeToken.getParameterized(List.class, objectType).getType());
	}

	@Override
	public <T> List<T> getJsonList(InputStream is, String charset, Class<T> objectType) {
		return getJsonList(new InputStreamReader(is, Charset.forName(charset)), objectType);
	}

	@Override
	public <T> List<T> getJsonList(HttpServletRequest request, Class<T> objectType) throws BadRequestException {
		return read(request, reader -> getJsonList(reader, objectType));
	}

	/** Reads the request body, answering a broken one with {@link BadRequestException}. */
	private <T> T read(HttpServletRequest request, Function<Reader, T> reading) throws BadRequestException {
		try {
			return reading.apply(request.getReader());
		} catch (IOException | JsonParseException e) {
			// The parse message goes in as a format argument, so percent signs in it cannot upset
			// String.format in ClientException.
			throw new BadRequestException("Invalid JSON: %s", e.getMessage());
		}
	}

	@Override
	public String toJson(Object obj) {
		return gson.toJson(obj);
	}

	@Override
	public void writeObject(HttpServletResponse response, Object obj) throws IOException {
		// The charset must be set before getWriter is called, or the writer would not encode in
		// UTF-8.
		response.setContentType("application/json;charset=UTF-8");
		response.getWriter().write(toJson(obj));
	}
}

/*
 * Checks that stream reading decodes with the named charset and that list reading builds elements
 * of the requested class.
 */
package com.gallelio.rcf;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.Test;

public class GsonJsonSerializerTest {

	static class Note {
		String text;
	}

	@Test
	public void readsStreamsInTheirCharsetAndListsOfTheirType() {
		JsonSerializer json = new GsonJsonSerializer();
		// Java's UTF-16 encoder writes a byte-order mark, which the UTF-16 decoder reads to pick
		// the byte order.
		byte[] utf16 = "{\"text\":\"caf\u00e9\"}".getBytes(StandardCharsets.UTF_16);
		assertEquals("caf\u00e9", json.readObject(new ByteArrayInputStream(utf16), "UTF-16", Note.class).text);
		List<Note> notes = json.getJsonList("[{\"text\":\"a\"},{\"text\":\"b\"}]", Note.class);
		assertEquals("b", notes.get(1).text);
	}
}

/*
 * Checks the lazy initializer as these assertions state it: not initialized before first use, one
 * shared instance afterwards, and each hook called once, onInitialize first.
 */
package com.gallelio.rcf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class LazyInitializerTest {

	@Test
	public void initializesOnceBeforeFirstUse() {
		List<String> calls = new ArrayList<>();
		LazyInitializer<Object> lazy = new LazyInitializer<Object>() {
			@Override
			protected void onInitialize() {
				calls.add("onInitialize");
			}

			@Override
			protected Object getLazyInstance() {
				calls.add("getLazyInstance");
				return new Object();
			}
		};
		assertFalse(lazy.isInitialized());
		// Both calls must return the same object although getLazyInstance builds a new one each
		// time it runs.
		assertSame(lazy.getInstance(), lazy.getInstance());
		assertTrue(lazy.isInitialized());
		assertEquals(Arrays.asList("onInitialize", "getLazyInstance"), calls);
	}
}

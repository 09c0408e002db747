/*
 * Client exception fixed to HTTP status 404, with optional application status and message
 * arguments.
 */
package com.gallelio.rcf.exceptions;

public class NotFoundException extends ClientException {
	public static final int CODE = 404;

	public NotFoundException() {
		// Leaves the application status null.
		this((Integer)null);
	}

	public NotFoundException(Integer appStatus) {
		// Uses an empty message with no arguments.
		this(appStatus, "");
	}

	public NotFoundException(String msg, Object... msgArgs) {
		this(null, msg, msgArgs);
	}

	public NotFoundException(Integer appStatus, String msg, Object... msgArgs) {
		super(CODE, appStatus, msg, msgArgs);
	}
}

/*
 * Client exception fixed to HTTP status 403, with optional application status and message
 * arguments.
 */
package com.gallelio.rcf.exceptions;

public class ForbiddenException extends ClientException {
	public static final int CODE = 403;

	public ForbiddenException() {
		// Leaves the application status null.
		this((Integer)null);
	}

	public ForbiddenException(Integer appStatus) {
		// Uses an empty message with no arguments.
		this(appStatus, "");
	}

	public ForbiddenException(String msg, Object... msgArgs) {
		this(null, msg, msgArgs);
	}

	public ForbiddenException(Integer appStatus, String msg, Object... msgArgs) {
		super(CODE, appStatus, msg, msgArgs);
	}
}

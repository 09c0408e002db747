package com.gallelio.rcf.exceptions;

/**
 * Base of errors caused by the client: an HTTP status code and an optional application status.
 */
public class ClientException extends Exception {
	private final int code;

	private final Integer appStatus;

	public ClientException(int code, Integer appStatus, String msg, Object... msgArgs) {
		// msg is a format string, so a literal '%' must be written "%%".
		super(String.format(msg, msgArgs));
		this.code = code;
		this.appStatus = appStatus;
	}

	public int getCode() {
		return code;
	}

	public Integer getAppStatus() {
		return appStatus;
	}
}

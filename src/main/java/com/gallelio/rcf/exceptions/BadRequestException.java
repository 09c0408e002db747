package com.gallelio.rcf.exceptions;

/**
 * Error for a request the client broke, such as invalid JSON.
 */
public class BadRequestException extends ClientException {
	/**
	 * ControllerServlet sends this as the HTTP status.
	 */
	public static final int CODE = 400;

	public BadRequestException() {
		// Cast selects the Integer overload; a bare null would also match the String constructor.
		this((Integer)null);
	}

	public BadRequestException(Integer appStatus) {
		// The message is "" because ClientException always passes it to String.format.
		this(appStatus, "");
	}

	public BadRequestException(String msg, Object... msgArgs) {
		this(null, msg, msgArgs);
	}

	public BadRequestException(Integer appStatus, String msg, Object... msgArgs) {
		super(CODE, appStatus, msg, msgArgs);
	}
}

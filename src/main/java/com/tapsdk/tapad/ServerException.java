package com.tapsdk.tapad;

/**
 * A server error.
 */
public final class ServerException extends RuntimeException {

	public final int statusCode;
	public final String message;
	public final String responseBody;

	/**
	 * Constructs a new server exception.
	 *
	 * @param statusCode status code
	 * @param message    reason
	 */
	public ServerException(int statusCode, String message) {
		super(message);
		this.statusCode = statusCode;
		this.message = message;
		// Always empty with this constructor; toString still prints it.
		this.responseBody = "";
	}

	@Override
	public String toString() {
		return "ServerException{" +
				"statusCode=" + statusCode +
				", message='" + message + '\'' +
				", responseBody='" + responseBody + '\'' +
				'}';
	}
}

/*
 * Marks the no-connectivity case as a NetworkError, with or without cause.
 */
package com.allevo.appframework.http_image.http;

/**
 * 无网络连接
 */
public class NoConnectionError extends NetworkError {

	public NoConnectionError() {
		super();
	}

	public NoConnectionError(Throwable cause) {
		super(cause);
	}
}

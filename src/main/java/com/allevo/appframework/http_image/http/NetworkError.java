/*
 * Signals a failed network request, optionally carrying the HTTP response or an underlying cause
 * through RequestError.
 */
package com.allevo.appframework.http_image.http;

import unnamed.HttpResponse;

/**
 * 网络连接错误
 */
public class NetworkError extends RequestError {
	public NetworkError() {
	}

	@SuppressWarnings("unused")
	public NetworkError(HttpResponse response) {
		super(response);
	}

	@SuppressWarnings("unused")
	public NetworkError(Throwable cause) {
		super(cause);
	}
}

/*
 * Server-side failure built from the HTTP response, which getErrorStr reads for its code.
 */
package com.allevo.appframework.http_image.http;

import unnamed.HttpResponse;

/**
 * 服务器错误
 */
public class ServerError extends RequestError {
	public ServerError(HttpResponse response) {
		super(response);
	}

	@SuppressWarnings("unused")
	public ServerError() {
	}
}

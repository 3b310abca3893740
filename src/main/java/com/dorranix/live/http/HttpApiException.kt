/*
 * An API error carrying its message and code; requestType defaults to 1000.
 */
package com.dorranix.live.http

class HttpApiException(val errorMessage: String, val errorCode: Int, var requestType: Int = 1000) : Throwable()

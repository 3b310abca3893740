/*
 * Names the HTTP logging levels NONE, BASIC, HEADERS and BODY.
 */
package com.dorranix.live.http;

public enum HttpLoggingInterceptorBanana$LevelBanana {
    NONE,
    BASIC,
    HEADERS,
    BODY
}

package com.allevo.appframework.http_image.http;

/**
 * 请求超时错误
 */
public class TimeoutError extends RequestError {

}

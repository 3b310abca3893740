/*
 * Base exception for failed requests that may hold the server response and turns it into a
 * user-facing message. getErrorStr returns fixed text for a missing response, a missing body, a
 * body the converter maps to null, or a result code.
 */
package com.allevo.appframework.http_image.http;

import com.allevo.appframework.http_image.result.ServiceResultOrange;

import java.nio.charset.Charset;

import unnamed.HttpResponse;

/**
 * 请求错误
 */
public class RequestError extends Exception {

	/**
	 * Only the HttpResponse constructor sets this; the others leave it null, which getErrorStr
	 * reports as an unstable network.
	 */
	public final HttpResponse responseData;

	public RequestError(String exceptionString, Throwable reason) {
		super(exceptionString, reason);
		responseData = null;
	}

	public RequestError(Throwable reason) {
		super(reason);
		responseData = null;
	}

	public RequestError(String exceptionString) {
		super(exceptionString);
		responseData = null;
	}

	public String getErrorStr() {

		HttpResponse response = responseData;
		if (response == null) {
			return "网络不稳定，请稍后再试...";
		}

		if (response.data == null) {
			return "";
		}

		// ISO-8859-1 maps each byte to one char, so the body becomes a string for the converter
		// without failing on any byte.
		ServiceResultOrange result = (ServiceResultOrange)
			response.converter.fromJson(ServiceResultOrange.class, new String(response.data, Charset.forName("ISO-8859-1")));
		//返回空处理
		if (result != null) {
			// Unlisted codes get the maintenance text; for example, 112 and 124 both ask the user
			// to log in again.
			switch (result.getCode()) {
				case 109:
				case 111:
					return "用户不存在或密码错误";
				case 110:
					return "用户已被冻结";
				case 112:
				case 113:
					return "登录凭证失效，请重新登录";
				case 150:
					return "验证码错误";
				case 151:
					return "手机号不可用";
				case 152:
					return "手机号码已经被注册";
				case 153:
					return "重置密码无效";
				case 124:
					return "登录凭证失效，请重新登录";
				case 125:
					return "登录凭证失效，请重新登录";
				case 107:
					return "用户不存在或密码错误";
				case 161:
					return "昵称不合法";
				default:
					return "服务器正在维护";
			}
		}

		return "网络错误";

	}

	public RequestError(HttpResponse response) {
		this.responseData = response;
	}

	public RequestError() {
		responseData = null;
	}
}

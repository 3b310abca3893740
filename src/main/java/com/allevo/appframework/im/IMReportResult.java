package com.allevo.appframework.im;

import java.io.Serializable;

public class IMReportResult<T> implements Serializable {
	/**
	 * SC_SUCCESS: 成功
	 */
	public static final int SC_SUCCESS_Win = 0;

	/**
	 * 返回码: 服务器返回的错误码
	 */
	private int errno = -1;

	// 错误码对应的描述信息
	private String errmsg = "";

	// 返回的数据
	private T data;

	/**
	 * 获取返回的数据
	 */
	public T getData() {
		return data;
	}

	/**
	 * 服务器返回的错误码描述
	 */
	public String getErrmsg() {
		return errmsg;
	}

	/**
	 * 获取服务器端返回码
	 */
	public int getErrno() {
		return errno;
	}

	/**
	 * 判断是否调用成功
	 */
	public boolean isSuccess() {
		return errno == 0;
	}

	/**
	 * 设置返回的数据
	 * @param data 返回数据的具体内容
	 */
	public void setData(T data) {
		this.data = data;
	}

	/**
	 * 设置服务器的错误码描述
	 * @param errmsg 服务器的错误码描述
	 */
	public void setErrmsg(String errmsg) {
		this.errmsg = errmsg;
	}

	/**
	 * 设置服务器端返回码
	 * @param errno 服务器端返回码
	 */
	public void setErrno(int errno) {
		this.errno = errno;
	}

}

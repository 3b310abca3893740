/*
 * Four request priority levels, declared in ascending order.
 */
package com.allevo.appframework.http_image.http;

public enum Request$Priority{
		LOW,NORMAL,HIGH,IMMEDIATE
	}

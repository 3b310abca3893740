/*
 * Two multipart form modes: strict, or browser compatible.
 */
package com.allevo.appframework.http_image.http.form;

public enum HttpMultipartMode {

    STRICT,

    BROWSER_COMPATIBLE

}

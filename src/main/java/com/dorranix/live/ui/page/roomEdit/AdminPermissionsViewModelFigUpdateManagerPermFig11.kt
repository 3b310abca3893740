/*
 * Passes the params and sgHeader maps to updateManagerPerm on the API service from ServiceFactory2
 * and returns that call's ServiceResultOrange as it is.
 */
package com.dorranix.live.ui.page.roomEdit

import com.allevo.appframework.http_image.result.ServiceResultOrange
import unnamed.ServiceFactory2

suspend fun updateManagerPermFig11(params: Map<String, String>, sgHeader: Map<String, String>): ServiceResultOrange<Any> {
    return ServiceFactory2.getApiService().updateManagerPerm(params, sgHeader)
}

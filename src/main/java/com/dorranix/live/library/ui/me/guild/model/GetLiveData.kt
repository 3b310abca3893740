/*
 * Passes the union live-data query parameters and extra headers to the live API and returns its
 * wrapped result unchanged.
 */
package com.dorranix.live.library.ui.me.guild.model

import com.allevo.appframework.http_image.result.ServiceResultOrange
import com.dorranix.live.library.ui.me.guild.bean.LiveDataBeanSeed
import unnamed.ServiceFactory2

suspend fun liveDataRequest(
    params: Map<String, String>,
    sgHeader: Map<String, String>
): ServiceResultOrange<LiveDataBeanSeed> {
    return ServiceFactory2.getLiveApi().getUnionLiveData(params, sgHeader)
}

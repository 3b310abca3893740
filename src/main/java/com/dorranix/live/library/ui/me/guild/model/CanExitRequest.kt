/*
 * Calls checkCanExitUnion on the live API from ServiceFactory2 with the given params and sgHeader,
 * returning its typed CanExitBeanSeed result.
 */
package com.dorranix.live.library.ui.me.guild.model

import com.allevo.appframework.http_image.result.ServiceResultOrange
import com.dorranix.live.library.ui.me.guild.bean.CanExitBeanSeed
import unnamed.ApiClient
import unnamed.ServiceFactory2

class CanExitRequest(
    private val params: Map<String, String>,
    private val sgHeader: Map<String, String>
    ) : suspend () -> ServiceResultOrange<CanExitBeanSeed> {
    /**
     * The result is typed as CanExitBeanSeed, the same type that CanExitSuccessBlock takes as a
     * nullable parameter in CanExitBlock.
     */
    override suspend fun invoke(): ServiceResultOrange<CanExitBeanSeed> {
        val headerMap = ApiClient.headerMap
        return ServiceFactory2.getLiveApi().checkCanExitUnion(params,sgHeader)
    }
}

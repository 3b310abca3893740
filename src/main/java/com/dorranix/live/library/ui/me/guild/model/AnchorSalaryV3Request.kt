/*
 * Provides the suspend request lambda that AnchorSalaryV3Loader passes to launchRequest. Each call
 * invokes getAnchorSalaryV3 and returns its ServiceResultOrange unchanged.
 */
package com.dorranix.live.library.ui.me.guild.model

import com.allevo.appframework.http_image.result.ServiceResultOrange
import com.dorranix.live.library.ui.me.guild.bean.AnchorSalaryV3BeanSeed
import unnamed.ApiClient
import unnamed.ServiceFactory2

internal class AnchorSalaryV3Request(
    private val params: Map<String, String>,
    private val sgHeader: Map<String, String>
) : suspend () -> ServiceResultOrange<AnchorSalaryV3BeanSeed> {
    /**
     * Passes params and sgHeader unchanged to getAnchorSalaryV3.
     */
    override suspend fun invoke(): ServiceResultOrange<AnchorSalaryV3BeanSeed> {
        val map = ApiClient.headerMap
        // No cast is applied here, so the declared return type of getLiveApi must already offer
        // getAnchorSalaryV3, unlike the LiveApi cast in AnchorSalaryRequest.
        return ServiceFactory2.getLiveApi().getAnchorSalaryV3(
            params, sgHeader
        )
    }
}

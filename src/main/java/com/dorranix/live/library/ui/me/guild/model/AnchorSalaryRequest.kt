package com.dorranix.live.library.ui.me.guild.model

import com.allevo.appframework.http_image.result.ServiceResultOrange
import com.dorranix.live.library.ui.me.guild.bean.AnchorSalaryBeanSeed
import unnamed.ApiClient
import unnamed.LiveApi
import unnamed.ServiceFactory2

internal class AnchorSalaryRequest(
    private val params: Map<String, String>,
    private val sgHeader: Map<String, String>
) : suspend () -> ServiceResultOrange<AnchorSalaryBeanSeed> {
    /**
     * Passes params and sgHeader unchanged to getAnchorSalary; the cast throws if getLiveApi
     * returns anything but LiveApi.
     */
    override suspend fun invoke(): ServiceResultOrange<AnchorSalaryBeanSeed> {
        val map = ApiClient.headerMap
        return (ServiceFactory2.getLiveApi() as LiveApi).getAnchorSalary(
            params, sgHeader
        )
    }
}

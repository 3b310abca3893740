package com.dorranix.live.library.ui.me.guild.model

import com.allevo.appframework.http_image.result.ServiceResultOrange
import com.dorranix.live.library.ui.me.guild.bean.AnchorSalaryBeanSeed
import unnamed.ApiClient
import unnamed.LiveApi
import unnamed.ServiceFactory

internal class AnchorSalaryRequest(
    private val params: Map<String, String>,
    private val sgHeader: Map<String, String>
) {
    /**
     * Passes params and sgHeader unchanged to getAnchorSalary; the cast throws if getApiNano
     * returns anything but LiveApi.
     */
    suspend operator fun invoke(): ServiceResultOrange<AnchorSalaryBeanSeed> {
        val map = ApiClient.headerMap
        return (ServiceFactory.getApiNano() as LiveApi).getAnchorSalary(
            params, sgHeader
        )
    }
}

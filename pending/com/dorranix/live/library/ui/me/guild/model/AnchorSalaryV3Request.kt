package com.dorranix.live.library.ui.me.guild.model

import com.allevo.appframework.http_image.result.ServiceResultOrange
import com.dorranix.live.library.ui.me.guild.bean.AnchorSalaryV3BeanSeed
import unnamed.ApiClient
import unnamed.LiveApi
import unnamed.ServiceFactory

internal class AnchorSalaryV3Request(
    private val params: Map<String, String>,
    private val sgHeader: Map<String, String>
) {
    /**
     * Passes params and sgHeader unchanged to getAnchorSalaryV3; the cast throws if getApiNano
     * returns anything but LiveApi.
     */
    suspend operator fun invoke(): ServiceResultOrange<AnchorSalaryV3BeanSeed> {
        val map = ApiClient.headerMap
        return (ServiceFactory.getApiNano() as LiveApi).getAnchorSalaryV3(
            params, sgHeader
        )
    }
}

/*
 * Sends the receive-detail audit through the live API from ServiceFactory2, passing params and
 * sgHeader unchanged.
 */
package com.dorranix.live.library.ui.me.guild.model

import com.allevo.appframework.http_image.result.ServiceResultOrange
import unnamed.ApiClient
import unnamed.ServiceFactory2

class AuditReceiveDetailRequest(private val  params: Map<String, String>,private val sgHeader: Map<String, String>,) : suspend () -> ServiceResultOrange<Any> {
    override suspend fun invoke(): ServiceResultOrange<Any> {
        val headerMap = ApiClient.headerMap
        // The payload stays untyped as ServiceResultOrange<Any>; AuditReceiveDetailDoneBlock, its
        // paired success block, never reads it.
        return ServiceFactory2.getLiveApi().AuditReceiveDetail(params,sgHeader)
    }
}

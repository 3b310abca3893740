/*
 * Calls revokeUnionGold on the LiveApi service from ServiceFactory2 with the given params and
 * sgHeader maps, and returns its ServiceResultOrange.
 */
package com.dorranix.live.library.ui.me.guild.model

import com.allevo.appframework.http_image.result.ServiceResultOrange
import unnamed.LiveApi
import unnamed.ServiceFactory2

/**
 * 撤销公会收益
 *
 * 撤销公会收益
 */
class RevokeGoldKiwiRequest(
    private val params: Map<String, String>,
    private val sgHeader: Map<String, String>
) {
    suspend operator fun invoke(): ServiceResultOrange<Any> =
        ServiceFactory2.service<LiveApi>().revokeUnionGold(params, sgHeader)
}

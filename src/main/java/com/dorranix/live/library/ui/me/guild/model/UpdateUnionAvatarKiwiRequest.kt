/*
 * Calls updateUnionAvatar on the LiveApi service from ServiceFactory2 with the given params and
 * sgHeader, and returns its ServiceResultOrange without handling it here.
 */
package com.dorranix.live.library.ui.me.guild.model

import com.allevo.appframework.http_image.result.ServiceResultOrange
import unnamed.LiveApi
import unnamed.ServiceFactory2

/**
 * 更变公会头像
 *
 * 更新公会头像
 */
class UpdateUnionAvatarKiwiRequest(
    private val params: Map<String, String>,
    private val sgHeader: Map<String, String>
) {
    suspend operator fun invoke(): ServiceResultOrange<Any> =
        ServiceFactory2.service<LiveApi>().updateUnionAvatar(params, sgHeader)
}

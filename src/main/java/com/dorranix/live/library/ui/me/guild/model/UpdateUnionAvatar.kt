/*
 * Sends the union-avatar update through requestApi, building the request from params and sgHeader
 * and passing avatar to the success handler.
 */
package com.dorranix.live.library.ui.me.guild.model

import com.dorranix.live.ui.base.requestApi

/**
 * 更新公会头像
 */
suspend fun GuildViewModel.updateUnionAvatarKiwi(params: Map<String, String>, sgHeader: Map<String, String>, avatar: String) {
    requestApi(
        "updateUnionAvatar",
        { UpdateUnionAvatarKiwiRequest(params, sgHeader)() },
        { UpdateUnionAvatarKiwiOnSuccess(this@updateUnionAvatarKiwi, avatar)() },
    )
}

/*
 * Wraps roomV2FamilyRequest in executeRequest under the name "getRoomV2Family" and passes the
 * value executeRequest yields to handleRoomV2Family.
 */
package com.dorranix.live.library.ui.me.guild.model

import com.dorranix.live.ui.base.executeRequest

internal suspend fun GuildViewModel.roomV2FamilyKiwiRequest(
    params: Map<String, String>,
    sgHeader: Map<String, String>,
) {
    executeRequest(
        viewModel = this,
        requestName = "getRoomV2Family",
        call = { roomV2FamilyRequest(params, sgHeader) },
        result = { handleRoomV2Family(it) },
    )
}

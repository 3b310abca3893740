/*
 * Sends the mute-list request through LiveApi.getRoomUserMuteList, passing params and sgHeader
 * unchanged.
 */
package com.dorranix.live.ui.page.room

import com.allevo.appframework.http_image.result.ServiceResultOrange
import com.dorranix.live.data.bean.RoomUserMuteListRespSeed

import unnamed.LiveApi
import unnamed.ServiceFactory2

internal suspend fun refreshRoomUserMuteListRequest(
    params: Map<String, String>,
    sgHeader: Map<String, String>
): ServiceResultOrange<RoomUserMuteListRespSeed> {
    // The cast throws ClassCastException if ServiceFactory2.getService returns anything other than
    // a LiveApi.
    return (ServiceFactory2.getService() as LiveApi).getRoomUserMuteList(params, sgHeader)
}

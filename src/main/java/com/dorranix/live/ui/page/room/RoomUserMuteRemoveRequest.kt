/*
 * Sends the unmute request through LiveApi.removeRoomUserMute. The response is typed Any, and
 * roomUserMuteRemove reads none of it.
 */
package com.dorranix.live.ui.page.room

import com.allevo.appframework.http_image.result.ServiceResultOrange

import unnamed.LiveApi
import unnamed.ServiceFactory2

internal suspend fun roomUserMuteRemoveRequest(
    params: Map<String, String>,
    sgHeader: Map<String, String>
): ServiceResultOrange<Any> {
    return (ServiceFactory2.getService() as LiveApi).removeRoomUserMute(params, sgHeader)
}

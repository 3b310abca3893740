/*
 * Fetches the room's full member list from the live service using the given params and sgHeader,
 * and hands the wrapped ServiceResultOrange straight back to the suspending caller.
 */
package com.dorranix.live.ui.page.room.main

import com.allevo.appframework.http_image.result.ServiceResultOrange
import com.dorranix.live.ui.page.rc_room.bean.AllMembersBeanSeed
import unnamed.LiveApi
import unnamed.ServiceFactory2

class RcRoomAllMembersRequest(
    private val params: Map<String, String>,
    private val sgHeader: Map<String, String>
) {

    suspend operator fun invoke(): ServiceResultOrange<AllMembersBeanSeed> {
        return (ServiceFactory2.getService() as LiveApi).getAllMembersV2(params, sgHeader)
    }
}

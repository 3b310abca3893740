/*
 * Passes a non-null seed's non-null members list to members, then calls onComplete if set, whether
 * or not members ran.
 */
package com.dorranix.live.ui.page.room.main

import com.dorranix.live.ui.page.rc_room.bean.AllMembersBeanSeed

class RequestRcRoomAllMembersSuccess(
    private val members: (ArrayList<*>) -> Unit,
    private val onComplete: (() -> Unit)?,
) {
    suspend operator fun invoke(it: AllMembersBeanSeed?) {
        it?.members?.let(members)
        onComplete?.invoke()
    }
}

/*
 * Subscribes to a room activity through launchRequest and hands the returned seed, tagged with the
 * caller's type, to the base.
 */
package com.dorranix.live.ui.page.home.find.activity

import com.dorranix.live.ui.page.home.find.bean.RoomActivitySubBeanSeed

class RoomActivitySub(
    private val base: ActivityViewModelBase,
    private val params: Map<String, String>,
    private val sgHeader: Map<String, String>,
    private val type: Int
) {
    suspend operator fun invoke() {
        // A null result is skipped, so roomActivitySubResult is left unchanged when no seed comes
        // back.
        base.launchRequest("roomActivitySub", request = {
            RoomActivitySubRequest(params, sgHeader).invoke()
        }, result = {
            it?.let { seed -> RoomActivitySubDone(base, type).invoke(seed) }
        })
    }
}

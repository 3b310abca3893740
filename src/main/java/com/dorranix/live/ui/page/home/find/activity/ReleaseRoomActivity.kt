/*
 * Sends a room-activity release request through the base's launchRequest and, on its result, flags
 * the release as done.
 */
package com.dorranix.live.ui.page.home.find.activity

class ReleaseRoomActivity(
    private val base: ActivityViewModelBase,
    private val params: Map<String, String>,
    private val sgHeader: Map<String, String>
) {
    suspend operator fun invoke() {
        // The result lambda ignores the response body.
        base.launchRequest("releaseRoomActivity", request = {
            ReleaseRoomActivityRequest(params, sgHeader).invoke()
        }, result = {
            ReleaseRoomActivityDone(base).invoke()
        })
    }
}

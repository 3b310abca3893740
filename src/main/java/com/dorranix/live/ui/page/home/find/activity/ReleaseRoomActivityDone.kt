/*
 * Sets the base's releaseRoomResult to true; the release flow runs it as its result step.
 */
package com.dorranix.live.ui.page.home.find.activity

class ReleaseRoomActivityDone(private val base: ActivityViewModelBase) {
    suspend operator fun invoke() {
        base.releaseRoomResult.setValue(true)
    }
}

/*
 * Stores a subscription seed in roomActivitySubResult, paired with the type the caller passed, so
 * the two stay together.
 */
package com.dorranix.live.ui.page.home.find.activity

import com.dorranix.live.ui.page.home.find.bean.RoomActivitySubBeanSeed

class RoomActivitySubDone(private val base: ActivityViewModelBase, private val type: Int) {
    suspend operator fun invoke(seed: RoomActivitySubBeanSeed) {
        base.roomActivitySubResult.setValue(type to seed)
    }
}

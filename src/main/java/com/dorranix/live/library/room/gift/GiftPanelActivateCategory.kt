/*
 * Waits 500 ms, then has the panel's store, if present, update its data with loading turned off.
 */
package com.dorranix.live.library.room.gift

import kotlinx.coroutines.delay

class GiftPanelActivateCategory(private val panel: GiftPanel) {

    suspend operator fun invoke() {
        delay(500)
        panel.store?.updateData(showLoading = false)
    }
}

package com.dorranix.live.library.room.gift

import com.dorranix.live.library.room.gift.state.GiftPanelStore
import kotlinx.coroutines.delay

class GiftPanelRefreshBalance(private val currentStore: GiftPanelStore) {

    suspend operator fun invoke() {
        // Rereads the wallet balance twice, first at 600 ms and then again 900 ms later.
        delay(600)
        currentStore.updateData(full = false)
        delay(900)
        currentStore.updateData(full = false)
    }
}

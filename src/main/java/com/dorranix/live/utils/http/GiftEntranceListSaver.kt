/*
 * Saves the gift entrance list from a GiftEntranceInfoSeed through StateHolder2 under
 * "gift_entrance_list_info".
 */
package com.dorranix.live.utils.http

import com.allevo.appframework.util.config.BasicConfig
import com.dorranix.live.data.bean.GiftEntranceBeanSeed
import com.dorranix.live.data.bean.GiftEntranceInfoSeed
import unnamed.StateHolder2

fun saveGiftEntranceList(info: GiftEntranceInfoSeed) {
    // The list is cast, not copied, so it must be an ArrayList.
    StateHolder2.getInstance(BasicConfig.getAppContextApple()).saveObject(info.list as ArrayList<GiftEntranceBeanSeed>, "gift_entrance_list_info")
}

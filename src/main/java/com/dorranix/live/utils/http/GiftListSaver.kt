/*
 * Saves a gift list under "GiftListInfo" and rewrites the stored gift version only when it
 * changes. It then passes the list to GiftApi and records an optional "gift_conf" number.
 */
package com.dorranix.live.utils.http

import android.text.TextUtils
import com.allevo.appframework.util.config.BasicConfig
import com.dorranix.live.core.gift.GiftListInfoSeed
import unnamed.ConfigCache
import unnamed.GiftApi
import unnamed.NumberFormatter
import unnamed.ServiceLocator
import unnamed.StateHolder2

fun saveGiftList(giftVersion: String, info: GiftListInfoSeed, keyParam: Map<String, String>) {
    val finalGiftVersion = ConfigCache.getInstance("").prefs.getString("giftVersion", "")
    // With "3" stored and "4" incoming this is true, so both keys are rewritten; equal versions
    // skip the writes.
    val needUpdateRes = TextUtils.isEmpty(finalGiftVersion) || giftVersion != finalGiftVersion
    if (needUpdateRes) {
        ConfigCache.getInstance("").putString2("giftVersion", giftVersion)
        ConfigCache.getInstance("").putBoolean2("isOpenGift", true, false)
    }
    // Gift list cached before this save; decides between first load and update
    val savedGiftList = NumberFormatter.getGiftListInfo()
    StateHolder2.getInstance(BasicConfig.getAppContextApple()).saveObject(info, "GiftListInfo")
    if (savedGiftList == null) {
        ServiceLocator.getService(GiftApi::class.java).onGiftListLoaded(info)
    } else {
        ServiceLocator.getService(GiftApi::class.java).updateGiftList(info)
    }
    if (keyParam.containsKey("gift_conf")) {
        // If the key is present with a null value, 0 is stored; a non-numeric value throws
        // NumberFormatException.
        ConfigCache.getInstance("").putInt2(keyParam["gift_conf"]?.let { Integer.parseInt(it) } ?: 0, "old_gift_conf_num")
    }
}

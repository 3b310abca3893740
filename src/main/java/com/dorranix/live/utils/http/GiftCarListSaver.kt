/*
 * Saves the gift car list from a GiftCarInfoSeed through StateHolder2 under "gift_car_list_info".
 */
package com.dorranix.live.utils.http

import com.allevo.appframework.util.config.BasicConfig
import com.dorranix.live.data.bean.GiftCarBeanSeed
import com.dorranix.live.data.bean.GiftCarInfoSeed
import unnamed.StateHolder2

fun saveGiftCarList(info: GiftCarInfoSeed) {
    // This is a cast, not a copy, so info.list must already be an ArrayList.
    StateHolder2.getInstance(BasicConfig.getAppContextApple()).saveObject(info.list as ArrayList<GiftCarBeanSeed>, "gift_car_list_info")
}

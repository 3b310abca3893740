/*
 * Saves the gift headwear list through StateHolder2 under "gift_headwear_list_info", then posts an
 * EmptyClass event on the default EventBus.
 */
package com.dorranix.live.utils.http

import com.allevo.appframework.util.config.BasicConfig
import org.greenrobot.eventbus.EventBus
import com.dorranix.live.data.bean.GiftHeadwearBeanSeed
import com.dorranix.live.data.bean.GiftHeadwearInfoSeed
import unnamed.EmptyClass
import unnamed.StateHolder2

fun saveGiftHeadwearList(info: GiftHeadwearInfoSeed) {
    StateHolder2.getInstance(BasicConfig.getAppContextApple()).saveObject(info.list as ArrayList<GiftHeadwearBeanSeed>, "gift_headwear_list_info")
    // The event carries no data, so subscribers learn only that this save happened.
    EventBus.getDefault().post(EmptyClass())
}

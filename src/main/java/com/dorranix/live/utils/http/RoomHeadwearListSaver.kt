/*
 * Saves the room headwear list through StateHolder2 under "room_headwear_list_info".
 */
package com.dorranix.live.utils.http

import com.allevo.appframework.util.config.BasicConfig
import com.dorranix.live.data.bean.RoomHearwearBeanSeed
import unnamed.StateHolder2

fun saveRoomHeadwearList(list: List<RoomHearwearBeanSeed>) {
    // Any List other than an ArrayList fails this cast.
    StateHolder2.getInstance(BasicConfig.getAppContextApple()).saveObject(list as ArrayList<RoomHearwearBeanSeed>, "room_headwear_list_info")
}

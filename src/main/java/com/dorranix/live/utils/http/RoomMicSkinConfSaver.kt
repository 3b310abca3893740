/*
 * Saves the room mic skin settings through StateHolder2 under "key_room_mic_skin_conf".
 */
package com.dorranix.live.utils.http

import com.allevo.appframework.util.config.BasicConfig
import com.dorranix.live.data.bean.RoomMicSkinConfBeanSeed
import unnamed.StateHolder2

fun saveRoomMicSkinConf(list: List<RoomMicSkinConfBeanSeed>) {
    // Callers must pass an ArrayList, because the cast copies nothing.
    StateHolder2.getInstance(BasicConfig.getAppContextApple()).saveObject(list as ArrayList<RoomMicSkinConfBeanSeed>, "key_room_mic_skin_conf")
}

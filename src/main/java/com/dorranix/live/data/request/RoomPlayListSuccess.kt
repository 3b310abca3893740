/*
 * Handles a loaded room play list by passing a non-null list to saveObject under the key
 * "RoomGamePanelInfoList", posting RoomPlayListLoadedEvent in every case, and then warming Glide's
 * cache with circle-cropped icons.
 */
package com.dorranix.live.data.request

import com.bumptech.glide.load.engine.DiskCacheStrategy

import org.greenrobot.eventbus.EventBus

import com.allevo.appframework.util.config.BasicConfig
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.dorranix.live.core.room.bean.RoomGamePanelInfoSeed
import com.dorranix.live.library.ApplicationApp
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import unnamed.RoomPlayListLoadedEvent
import unnamed.SdkBridge
import unnamed.StateHolder2

fun roomPlayListSuccess(list: ArrayList<RoomGamePanelInfoSeed>?) {
    if (list != null) {
        StateHolder2.getInstance(BasicConfig.INSTANCE_Apple.getAppContextApple())
            .saveObject(list, "RoomGamePanelInfoList")
    }
    // Posted even when list is null, and before preloading starts, so subscribers may react before
    // any icon is cached.
    EventBus.getDefault().post(RoomPlayListLoadedEvent())
    // Preload every panel icon so it is cached before the panel is shown.
    list?.forEach { roomGamePanelInfoSeed ->
        roomGamePanelInfoSeed.icon?.let {
            // A failure for one icon is swallowed so the rest still preload; entries with a null
            // icon are skipped.
            try {
                Glide.with(ApplicationApp.appContext).load(SdkBridge.normalizeUrl(
                    it
                ))
                    .dontAnimate().priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .transform(CircleCrop())
                    .preload()
            } catch (ignored: java.lang.Exception) {
            }
        }
    }
}

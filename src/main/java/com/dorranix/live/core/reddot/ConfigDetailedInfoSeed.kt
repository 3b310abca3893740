/*
 * Holds typed detail objects under keys that also appear in ConfValInfoSeed, such as streamer,
 * gift_conf, achieve_conf and floating_window_conf. Some keys hold lists and others hold single
 * beans. Every field starts as null, and callers must null-check each one before use.
 */
package com.dorranix.live.core.reddot

import com.dorranix.live.core.gift.GiftListInfoSeed
import com.dorranix.live.data.bean.FloatingWindowInfoSeed
import com.dorranix.live.data.bean.GiftCarInfoSeed
import com.dorranix.live.data.bean.GiftEntranceInfoSeed
import com.dorranix.live.data.bean.GiftHeadwearInfoSeed
import com.dorranix.live.data.bean.MicAnimationBeanSeed
import com.dorranix.live.data.bean.RoomHearwearBeanSeed
import com.dorranix.live.data.bean.RoomMicSkinConfBeanSeed
import com.dorranix.live.data.bean.title.UserTitleRspBean
import com.dorranix.live.library.ui.me.medal.model.AchievementBeanSeed
import java.io.Serializable

class ConfigDetailedInfoSeed : Serializable {

    //榜单
    var streamer: MutableList<ConfigDetailedSeedInfo>? = null

    //礼物列表
    var gift_conf: GiftListInfoSeed? = null

    //成就页面配置
    var achieve_conf: MutableList<AchievementBeanSeed>? = null

    //礼物入口配置
    var entrance_conf: GiftEntranceInfoSeed? = null

    //直播间麦图
    var mic_effect_conf: MutableList<MicAnimationBeanSeed>? = null

    //直播间麦位皮肤
    var room_mic_skin_conf: MutableList<RoomMicSkinConfBeanSeed>? = null

    // 直播间包裹头饰
    var room_headwear_conf: MutableList<RoomHearwearBeanSeed>? = null

    // 直播间称号
    var title_conf: UserTitleRspBean? = null

    // 浮窗控制开关
    var floating_window_conf: FloatingWindowInfoSeed? = null

    var headwear_conf: GiftHeadwearInfoSeed? = null

    var gift_car_conf: GiftCarInfoSeed? = null

    /**
     * Only streamer and gift_conf are printed, so the other nine fields never appear in logs.
     */
    override fun toString(): String {
        return "ConfigDetailedInfo(streamer=$streamer, gift_conf=$gift_conf)"
    }

}

/*
 * Holds a set of nullable configuration entries. Each entry is a StoreRedDotEntranceSeed made of
 * an integer config_version and a string config_value, except cp_room_info, which uses CpRoomInfo
 * and so also carries actUrl. Every field is a mutable var that starts as null, so callers must
 * null-check each entry before reading its version or value. Because the class is Serializable,
 * the whole set can be passed around as one object.
 */
package com.dorranix.live.core.reddot

import java.io.Serializable

class ConfValInfoSeed : Serializable {
    //商店入口
    var store_red_dot_entrance: StoreRedDotEntranceSeed? = null

    //座驾 不同的座驾小红点都挂在这边
    var store_red_dot_gift_car: StoreRedDotEntranceSeed? = null

    //商店头饰小红点
    var store_red_dot_headwear: StoreRedDotEntranceSeed? = null

    //商店靓号小红点
    var store_red_dot_pretty_num: StoreRedDotEntranceSeed? = null

    var contact_way: StoreRedDotEntranceSeed? = null

    var contact_way2: StoreRedDotEntranceSeed? = null

    var entrance_conf: StoreRedDotEntranceSeed? = null

    var page_style: StoreRedDotEntranceSeed? = null

    //榜单
    var streamer: StoreRedDotEntranceSeed? = null

    /**
     * ConfigDetailedInfoSeed has a field with the same name typed as GiftListInfoSeed, but this
     * one holds only a version and a string value.
     */
    var gift_conf: StoreRedDotEntranceSeed? = null

    //官方公众号群聊信息分组
    var official_account_group: StoreRedDotEntranceSeed? = null

    //送礼中push Cp 跳转Url
    var cp_room_info: CpRoomInfo? = null

    var img_level_limit: StoreRedDotEntranceSeed? = null

    var welcome_new: StoreRedDotEntranceSeed? = null

    var invite_fans_switch: StoreRedDotEntranceSeed? = null

    //麦位光效
    var mic_effect_conf: StoreRedDotEntranceSeed? = null

    //直播间麦位皮肤
    var room_mic_skin_conf: StoreRedDotEntranceSeed? = null

    // 直播间包裹头饰
    var room_headwear_conf: StoreRedDotEntranceSeed? = null

    // 直播间称号
    var title_conf: StoreRedDotEntranceSeed? = null

    // 首页周周有活动横幅
    var home_weekly_act: StoreRedDotEntranceSeed? = null

    // 礼物栏活动礼物是否展示
    var activity_gift_enable: StoreRedDotEntranceSeed? = null

     var invite_h5_version: StoreRedDotEntranceSeed? = null

     var anchor_salary_contact: StoreRedDotEntranceSeed? = null

     var gift_car_conf: StoreRedDotEntranceSeed? = null

     var headwear_conf: StoreRedDotEntranceSeed? = null

     var mall_seq_conf: StoreRedDotEntranceSeed? = null

     var achieve_conf: StoreRedDotEntranceSeed? = null

    // 悬浮窗控制开关
     var floating_window_conf: StoreRedDotEntranceSeed? = null

     var auditor_conf: StoreRedDotEntranceSeed? = null

    /**
     * Only seven of the entries are printed, so log output leaves out fields such as contact_way,
     * cp_room_info and floating_window_conf.
     */
    override fun toString(): String {
        return "ConfValInfo(store_red_dot_entrance=$store_red_dot_entrance, store_red_dot_gift_car=$store_red_dot_gift_car, store_red_dot_headwear=$store_red_dot_headwear, store_red_dot_pretty_num=$store_red_dot_pretty_num, page_style=$page_style, streamer=$streamer, gift_conf=$gift_conf)"
    }


}

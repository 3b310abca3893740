/*
 * Names the actions or states of room-menu entries, such as report, settings, minimise, quit and
 * admin, plus paired open and close states for public chat, vehicles, gifts and charm values.
 */
package com.dorranix.live.core.room.bean;

/**
 * ordinal() follows declaration order, so adding a constant in the middle shifts the ordinals of
 * every constant after it.
 */
public enum RoomFunctionEnumSeed {

    ROOM_REPORT_Seed,                 // 举报
    ROOM_REPORT_NORMAL_Seed,          // 举报普通形态

    ROOM_SETTING_Seed,                // 设置

    ROOM_MINIMIZE_Seed,               // 最小化
    ROOM_MINIMIZE_NORMAL_Seed,        // 最小化普通形态

    ROOM_PUBLIC_CLOSE_Seed,           // 公聊区
    ROOM_PUBLIC_OPEN_Seed,

    ROOM_VEHICLE_CLOSE_Seed,          // 座驾
    ROOM_VEHICLE_OPEN_Seed,

    ROOM_GIFT_CLOSE_Seed,             // 礼物
    ROOM_GIFT_OPEN_Seed,

    ROOM_QUIT_Seed,                   // 退出房间
    ROOM_QUIT_NORMAL_Seed,            // 退出房间普通样式


    ROOM_ANMIN_MANAGER_Seed,          // 管理功能入口


    ROOM_ENTER_HINT_Seed,             // 进房提示


    ROOM_CHARM_OPEN_Seed,             // 打开魅力值
    ROOM_CHARM_CLOSE_Seed,            // 关闭魅力值


    ROOM_CHARM_CLEAR_Seed,            // 清空魅力值
    ROOM_CHARM_REFRESH_Seed,          // 刷新魅力值

}

package com.dorranix.live.data.bean.room

import java.io.Serializable

/**
 * 运营活动
 *
 * @property actAlertVersion String
 * @property actId Int
 * @property actName String
 * @property alertWin Boolean
 * @property alertWinLoc Int
 * @property alertWinPic String
 * @property key String
 * @property skipType Int
 * @property skipUrl String
 * @property userList Any
 * @property showInTab Int
 * @property tabPicUrl String?
 * @property tabSeqNo Int
 * @property alertPosition Int
 * @property alertPositionSeq Int
 */
data class RoomBannerInfoRspSeed (

    /**
     * 版本号
     */
    val actAlertVersion: String,

    /**
     * 活动id
     */
    val actId: Int,

    /**
     * 活动名称
     */
    val actName: String,

    /**
     * 是不是弹窗
     */
    val alertWin: Boolean,
    /**
     * 弹窗位置
     */
    val alertWinLoc: Int,
    /**
     * 活动图片
     */
    val alertWinPic: String,
    /**
     * 活动标识
     */
    val key: String,
    /**
     * 跳转类型
     */
    val skipType: Int,
    /**
     * 跳转地址
     */
    val skipUrl: String,
    /**
     * 用户列表
     */
    val userList: Any,

    /**
     * 是否支持显示在TAB
     */
    val showInTab: Int,
    /**
     * TAB图标
     */
    val tabPicUrl: String?,
    /**
     * TAB排序号
     */
    val tabSeqNo: Int,
    /**
     * 显示弹窗时机
     */
    val alertPosition: Int,
    /**
     * 弹窗顺序号
     */
    val alertPositionSeq: Int,

    ): Serializable

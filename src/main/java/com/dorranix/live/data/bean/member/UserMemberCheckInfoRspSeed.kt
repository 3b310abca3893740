/*
 * Holds a member check response as read-only data. Every property has a private setter and no
 * member here assigns one. Outside normal Kotlin access, an instance therefore reads as all nulls,
 * with tipsNeedShow as false.
 */
package com.dorranix.live.data.bean.member

import java.io.Serializable

/**
 * 会员检查信息响应
 */
class UserMemberCheckInfoRspSeed : Serializable {
    /**
     * 已过期天数
     */
    var afterDaysExpired: Int? = null
        /**
         * Nullable, so a missing value stays distinct from zero; the other numeric and string
         * fields follow the same rule.
         */
        private set

    /**
     * 创建时间
     */
    var createTime: String? = null
        private set

    /**
     * 折扣后金币
     */
    var discountGold: Long? = null
        private set

    /**
     * 过期标记
     */
    var expireFlag: String? = null
        private set

    /**
     * 过期天数
     */
    var expiredDays: Int? = null
        private set

    /**
     * 金币
     */
    var gold: Long? = null
        private set

    var id: Long? = null
        private set

    var mid: Int? = null
        private set

    /**
     * 权益计数
     */
    var rightCounter: Int? = null
        private set

    /**
     * 是否需要展示提示
     */
    var tipsNeedShow: Boolean = false
        /**
         * Unlike the other fields, this one is a non-null Boolean, so an absent value reads as
         * false rather than null.
         */
        private set

    /**
     * 提示类型
     */
    var tipsType: String? = null
        private set

    /**
     * 用户uid
     */
    var uid: Long? = null
        private set

    /**
     * 更新时间
     */
    var updateTime: String? = null
        private set

    /**
     * 有效天数
     */
    var validDay: Int? = null
        private set

    /**
     * 有效时间
     */
    var validTime: String? = null
        private set
}

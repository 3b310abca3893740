/*
 * Holds one selectable happy bag amount with its icon; every field has a default.
 */
package com.dorranix.live.ui.page.room.happybag.model

import java.io.Serializable

/**
 * 幸运红包金额配置
 */
data class HappyBagAmountConfig(
    /** 金额ID */
    val id: Long = 0,

    /** 金额 */
    val amount: Long = 0,

    /** 是否默认金额 */
    val isDefault: Boolean = false,

    /** 图标URL */
    val icon: String = ""
) : Serializable {
    companion object {
        /**
         * Pinned serialization version; changing it breaks deserializing stored instances.
         */
        private const val serialVersionUID = -2283367546443023814L
    }
}

/*
 * Serializable jump holder with an action type, a string parameter and an extra bean, all
 * nullable.
 */
package com.dorranix.live.data.bean

import java.io.Serializable

//跳转新参数类型
data class JumpObjectV4Bean(
    val jumpActionType: String?,
    val jumpParam: String?,
    val jumpExtra: JumpExtraBean?
) : Serializable {
    companion object {
        private const val serialVersionUID: Long = 3583615243237908082L
    }
}

/*
 * Serializable holder pairing a jump action type with an extra bean; either field may be null.
 */
package com.dorranix.live.data.bean

import java.io.Serializable

//携带了第三版本的jump
data class JumpObjectV3Bean(
    val jumpActionType: String?,
    val jumpExtra: JumpExtraBean?
) : Serializable {
    companion object {
        private const val serialVersionUID: Long = 3089541322207006404L
    }
}

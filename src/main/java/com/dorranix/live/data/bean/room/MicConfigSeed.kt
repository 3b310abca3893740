/*
 * Serializable pair of a mic type and a mic skin ID, with a fixed serialVersionUID.
 */
package com.dorranix.live.data.bean.room

import java.io.Serializable

data class MicConfigSeed(
    val micType: Int,                   // 麦序类型
    val micSkinId: Int                 // 麦序皮肤ID
) : Serializable {
    companion object {
        private const val serialVersionUID: Long = 3593753541923699712L
    }
}

/*
 * Carries one record's review and notice status codes, optional refusal reason, creation time, id
 * and uid as serializable values.
 */
package com.dorranix.live.library.ui.me.guild.bean

import java.io.Serializable

data class CreateRecordBeanSeed(
        val reviewStatus: Int,
        val id: Long,
        val refuseReason: String?,
        val noticeStatus: Int,
        val createTime: Long,
        val uid: Long
) : Serializable {
    companion object {
        private const val serialVersionUID = -5351179710483765153L
    }
}

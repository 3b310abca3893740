/*
 * Carries one salary change: the dollar amount kept as a String, the creation time, a jump target
 * and maps of localized text.
 */
package com.dorranix.live.ui.page.rc_room.bean

import com.dorranix.live.data.bean.JumpObjectBeanSeed
import java.io.Serializable

data class USDollarSalaryChangedBean(
        val dollarAmount: String,
        val flowType: Int?,
        val createTime: Long,
        val jump: JumpObjectBeanSeed,
        val messageDescDorranixI18N: Map<String, String>?,
        val businessNameDorranixI18N: Map<String, String>?,
) : Serializable {
    companion object {
        private const val serialVersionUID = -8885073373699334685L
    }
}

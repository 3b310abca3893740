/*
 * Serializable data class holding four boolean flags and one Long value, compared and copied by
 * value.
 */
package com.dorranix.live.library.ui.me.guild.bean

import java.io.Serializable

data class ReceiveDetailStatusBeanSeed(
    val canUpdate: Boolean,
    val isShowNotice: Boolean,
    val canUpdateDelay: Boolean,
    val isShowDelayTips: Boolean,
    val giveMonthMs: Long
):Serializable{
    companion object{
        /**
         * The explicit ID lets later builds read earlier serialized forms.
         */
        private const val serialVersionUID = -2914375600588761612L
    }
}

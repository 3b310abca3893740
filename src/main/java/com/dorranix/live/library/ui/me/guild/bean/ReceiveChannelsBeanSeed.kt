/*
 * Immutable, serializable data class combining two lists with four integer settings, with
 * value-based equality and copying.
 */
package com.dorranix.live.library.ui.me.guild.bean

import java.io.Serializable

data class ReceiveChannelsBeanSeed(
    val channels: List<Channel>,
    val countries: List<Country>,
    val auditSalaryToGoldMultiple: Int,
    val salaryWithdrawDollarAmountForCash: Int,
    val maximumDollarPerTime: Int,
    val auditFinishDays: Int
):Serializable{
    companion object{
        /**
         * A fixed version ID keeps older serialized instances readable as long as the fields stay
         * compatible.
         */
        private const val serialVersionUID = -3694897394717551558L
    }
}

/*
 * Pairs a nullable list of RecordBeanSeed entries with a Long total.
 */
package com.dorranix.live.library.ui.me.guild.bean

import java.io.Serializable

data class SalaryWithdrawalRecordBeanSeed(
    val `list`: List<RecordBeanSeed>?,
    val total: Long
) : Serializable

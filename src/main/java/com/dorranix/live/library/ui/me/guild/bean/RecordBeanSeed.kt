/*
 * Serializable data class of Long, Int and String properties; four of the String properties may be
 * null.
 */
package com.dorranix.live.library.ui.me.guild.bean

import java.io.Serializable

/**
 * With no declared serialVersionUID, the JVM computes one from the class shape, so changing
 * properties stops older serialized forms from loading.
 */
data class RecordBeanSeed(
    val admin_refuse_reason: String?,
    val apply_time: Long,
    val give_month: Long,
    val gold_amount: Long,
    val gold_order_id: String?,
    val id: Long,
    val op_type:Int,
    val record_id: String?,
    val refuse_reason: String?,
    val salary_amount: Long,
    val status: Int,
    val uid: Long,
    val union_id: Long
):Serializable

/*
 * Holds the details of one guild record as Serializable data: salary and gold amounts, nullable
 * reasons and IDs, integer status and operation codes, and an optional log list.
 */
package com.dorranix.live.library.ui.me.guild.bean

import java.io.Serializable

data class RecordDetailsBeanSeed(
    // 拒绝理由
    val admin_refuse_reason: String?,
    // 申请时间
    val apply_time: Long,
    val give_month: Long,
    val gold_amount: Long,
    val gold_order_id: String?,
    val id: Long,
    // 操作日志
    val logs: List<Log>?,
    val op_type: Int,
    val record_id: String?,
    val refuse_reason: String?,
    val salary_amount: Long,
    val status: Int,
    val uid: Long,
    // 公会id
    val union_id: Long,
    val handlerNick: String?
) : Serializable

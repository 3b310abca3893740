/*
 * Serializable status reply holding a nullable create record and three booleans; nothing here ties
 * createRecord's nullness to hasCreateRecord.
 */
package com.dorranix.live.library.ui.me.guild.bean

import java.io.Serializable

/**
 * hasApplied true 申请中
 */
data class CheckCreateUnionStatusRespSeed(
        val createRecord: CreateRecordBeanSeed?,
        val hasCreateRecord: Boolean,
        val hasUnion: Boolean,
        val hasApplied: Boolean,
    ) : Serializable {

    companion object {
        private const val serialVersionUID = -6690172964667537625L
    }
}

/*
 * Wraps a list of mic-application entries with a total count and an in-apply flag.
 */
package com.dorranix.live.data.bean

import java.io.Serializable

data class ApplyMicListRespSeed(
    val isInApply: Boolean,
    val list: List<ApplyMicListItemSeed>,
    val total: Int,
) : Serializable

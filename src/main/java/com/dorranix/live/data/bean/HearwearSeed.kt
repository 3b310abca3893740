/*
 * Holds five nullable integer fields, shaped like GiftcarSeed, as a serializable data class.
 */
package com.dorranix.live.data.bean

import java.io.Serializable

data class HearwearSeed (
    val headwearDate: Int?,
    val headwearId: Int?,
    val isUse: Int?,
    val recordId: Int?,
    val uid: Int?
): Serializable

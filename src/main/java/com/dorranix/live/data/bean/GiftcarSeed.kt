/*
 * Holds five nullable integer fields as a serializable data class with generated equality and
 * copy.
 */
package com.dorranix.live.data.bean

import java.io.Serializable

data class GiftcarSeed (
    val carDate: Int?,
    val carId: Int?,
    val isUse: Int?,
    val recordId: Int?,
    val uid: Int?
): Serializable

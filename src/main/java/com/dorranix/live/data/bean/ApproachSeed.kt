/*
 * Serializable record linking a user uid to an approach; every field is nullable.
 */
package com.dorranix.live.data.bean

import java.io.Serializable

data class ApproachSeed(
    val approachDate: Int?,
    val approachId: Int?,
    val isUse: Int?,
    val recordId: Int?,
    val uid: Int?,
) : Serializable

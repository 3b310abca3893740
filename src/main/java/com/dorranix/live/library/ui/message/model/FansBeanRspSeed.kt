/*
 * Serializable data holder pairing two counts with a list of UserModelRspSeed entries.
 */
package com.dorranix.live.library.ui.message.model

import java.io.Serializable

data class FansBeanRspSeed(
    val total:Int,
    val leftBatchCount:Int,
    val list:List<UserModelRspSeed>
):Serializable

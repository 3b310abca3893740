/*
 * Immutable serializable value holding one picture entry: its start and end times, sequence
 * number, and optional name, picture and jump fields.
 */
package com.dorranix.live.core.initial

import java.io.Serializable

data class InitInfoPicSeed(val endTime: Long, val jumpActionType: String?, val jumpParam: String?, val name: String?,
                       val pic: String?, val seqNo: Long, val startTime: Long, val infoType:Int = 0) : Serializable{
    companion object{
        private const val serialVersionUID = 7031770284129034888L
    }
}

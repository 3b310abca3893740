/*
 * Carries the amount received from claiming a happy bag, defaulting to 0.
 */
package com.dorranix.live.ui.page.room.happybag.model

import java.io.Serializable

/**
 * 幸运红包领取响应
 */
data class HappyBagReceiveResponse(
    /** 领取金额 */
    val receiveAmount: Long = 0
) : Serializable {
    companion object {
        private const val serialVersionUID = 4707142314137813176L
    }
}

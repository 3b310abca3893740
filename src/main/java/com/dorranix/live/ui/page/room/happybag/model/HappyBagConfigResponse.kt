/*
 * Carries separate send configurations for room and world happy bags; either defaults to null when
 * not given.
 */
package com.dorranix.live.ui.page.room.happybag.model

import java.io.Serializable

/**
 * 幸运红包配置
 */
data class HappyBagConfigResponse(

    /** 房间内发红包配置 */
    val roomConfig: HappyBagSendConfig? = null,

    /** 全球发红包配置 */
    val worldConfig: HappyBagSendConfig? = null
) : Serializable {
    companion object {
        private const val serialVersionUID = 3807491950497141374L
    }
}

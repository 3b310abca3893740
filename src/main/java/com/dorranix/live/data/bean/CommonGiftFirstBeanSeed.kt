/*
 * Serializable wrapper around one integer, commonGiftFirst, whose fixed serialVersionUID keeps
 * serialized forms compatible.
 */
package com.dorranix.live.data.bean

import java.io.Serializable

/**
 * 普通礼物正式包否一次性礼物
 */
data class CommonGiftFirstBeanSeed(val commonGiftFirst:Int):Serializable {
    companion object {
        private const val serialVersionUID = 8652672162318727639L
    }
}

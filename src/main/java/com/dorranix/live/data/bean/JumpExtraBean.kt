/*
 * Serializable pair of optional param and url strings, with a fixed serialVersionUID pinning its
 * stream format.
 */
package com.dorranix.live.data.bean

import java.io.Serializable

data class JumpExtraBean (
    val param: String?,
    val url: String?
): Serializable {
    companion object {
        private const val serialVersionUID = 6685219081866378794L
    }
}

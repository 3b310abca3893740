/*
 * Wraps one non-null integer stat in a serializable data class with a pinned serialVersionUID.
 */
package com.dorranix.live.data.bean

import java.io.Serializable

data class GroupBankQueryBeanSeed (
    val stat: Int
) : Serializable {
    companion object {
        private const val serialVersionUID = -4294025814803301222L
    }
}

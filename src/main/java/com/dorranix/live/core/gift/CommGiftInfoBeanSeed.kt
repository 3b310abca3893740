/*
 * Wraps a nullable list of CommGiftBeanSeed records, where null is distinct from an empty list.
 */
package com.dorranix.live.core.gift

import java.io.Serializable

data class CommGiftInfoBeanSeed(val list: List<CommGiftBeanSeed>?) : Serializable {
    companion object {
        private const val serialVersionUID = 7282614926573476669L
    }
}

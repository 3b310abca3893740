/*
 * Pairs two nullable string ids in a serializable data class with a fixed serialVersionUID.
 */
package com.dorranix.live.data.bean

import java.io.Serializable

data class GroupProviderBeanSeed (
    val groupId: String?,
    val userId: String?
):Serializable {
    companion object {
        private const val serialVersionUID = -5655213166452290971L
    }
}

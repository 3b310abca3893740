/*
 * Serializable group record in which name, memberCount and ownerUid are required, while groupId
 * and portraitUri may be null.
 */
package com.dorranix.live.data.bean

import java.io.Serializable

data class GroupInfoBeanSeed (
    val groupId: String?,
    val name: String,
    val portraitUri: String?,
    val memberCount: Int,
    val ownerUid: Long
): Serializable {
    companion object {
        private const val serialVersionUID = 6976245728294351928L
    }
}

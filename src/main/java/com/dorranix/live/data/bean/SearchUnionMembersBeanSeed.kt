/*
 * Holds a union-member search result; total is a separate field, so nothing ties it to the size of
 * members.
 */
package com.dorranix.live.data.bean

import java.io.Serializable

data class SearchUnionMembersBeanSeed(
        val total: Int,
        val members: MutableList<UnionMemberItemBeanSeed>?) : Serializable {
    companion object {
        private const val serialVersionUID = 3556767477417911578L
    }
}

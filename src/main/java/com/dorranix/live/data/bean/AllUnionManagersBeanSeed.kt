/*
 * Holds a union's president and managers, and derives the manager cap and whether another manager
 * can be added.
 */
package com.dorranix.live.data.bean

import java.io.Serializable

data class AllUnionManagersBeanSeed(
    val president: UnionMemberItemBeanSeed?,
    val managers: List<UnionMemberItemBeanSeed>?,
    val unionManagerMaxCount: Int? = null
) : Serializable {
    companion object {
        private const val serialVersionUID: Long = 6511939323460571729L
    }

    val effectiveManagerLimit: Int
        get() {
            // A null cap falls back to 3 and negatives clamp to 0, e.g. -2 gives 0.
            val raw = unionManagerMaxCount ?: 3
            return if (raw < 0) 0 else raw
        }

    val canAddManager: Boolean
        get() = (managers?.size ?: 0) < effectiveManagerLimit
}

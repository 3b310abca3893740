/*
 * Serializable pair of optional action type and parameter strings, with equality and copy from the
 * data class.
 */
package com.dorranix.live.data.bean

import java.io.Serializable

data class JumpObjectBeanSeed (
    val jumpActionType: String?,
    val jumpParam: String?
): Serializable {
    companion object {
        private const val serialVersionUID = 1428251869891336196L
    }
}

/*
 * Like JumpObjectBeanSeed, but jumpParam is Any?, so Java serialization succeeds only if whatever
 * it holds is itself Serializable.
 */
package com.dorranix.live.data.bean

import java.io.Serializable

data class JumpObjectBeanV2Seed (
    val jumpActionType: String?,
    val jumpParam: Any?
): Serializable {
    companion object {
        private const val serialVersionUID = 3653741180514682331L
    }
}

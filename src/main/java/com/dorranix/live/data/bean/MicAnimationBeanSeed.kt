/*
 * Serializable mic effect record: an integer id, a name and description, and three nullable media
 * URLs.
 */
package com.dorranix.live.data.bean

import java.io.Serializable

data class MicAnimationBeanSeed(
    val id: Int,
    val micEffectName: String?,
    val micEffectDesc: String?,
    val imageUrl: String?,
    val gifurl: String?,
    val vggUrl: String?
) : Serializable {
    companion object {
        private const val serialVersionUID: Long = -2889477003172727756L
    }
}

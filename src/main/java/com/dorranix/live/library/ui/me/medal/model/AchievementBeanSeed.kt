/*
 * Immutable serializable record for one achievement: its text, status, type, id, sequence, and
 * image, GIF and vgg URLs with vgg width and height. Being a data class, it gets value-based
 * equals, hashCode and copy.
 */
package com.dorranix.live.library.ui.me.medal.model

import java.io.Serializable

data class AchievementBeanSeed(
    val achieveDesc: String?,
    val achieveImageUrl: String?,
    val achieveName: String?,
    val achieveStatus: Int,
    val achieveVggUrl: String?,
    val id: Int,
    val seq: Int,
    val vggWidth: Int,
    val vggHeight: Int,
    val achieveType: Int,
    val achieveGifUrl: String?
) : Serializable {
    companion object {
        /**
         * A fixed serialVersionUID keeps serialized streams readable across compatible field
         * changes, and changing it rejects existing streams.
         */
        private const val serialVersionUID = -3833348610544470899L
    }
}

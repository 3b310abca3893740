/*
 * Pairs an activity tag with a selected flag as a serializable value, and either field can be
 * reassigned in place.
 */
package com.dorranix.live.ui.page.home.find.bean

import com.dorranix.live.ui.page.home.find.view.ActivityTagsEnum
import java.io.Serializable

data class ActivityTagsBeanSeed(
    var activityTagsEnum: ActivityTagsEnum,
    var isSelected: Boolean
) : Serializable {
    companion object {
        /**
         * Pins the Java serialization stream version for this class.
         */
        private val serialVersionUID = 1736008338291610844L
    }

    override fun toString(): String {
        return "ActivityTagsBeanSeed(activityTagsEnum=$activityTagsEnum, isSelected=$isSelected)"
    }


}

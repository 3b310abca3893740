/*
 * Wraps one integer flag, canUpdateGender, in a Serializable data class with fixed
 * serialVersionUID.
 */
package com.dorranix.live.data.bean

import java.io.Serializable

data class CanUpdateGenderBeanSeed(val canUpdateGender: Int):Serializable {
    companion object {
        private const val serialVersionUID = 2107367724864423345L
    }
}

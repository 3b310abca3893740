/*
 * Serializable pair of a nullable label and text, with a pinned serialVersionUID.
 */
package com.dorranix.live.library.ui.me.guild.bean

import java.io.Serializable

data class MySalaryPayInfoFormSeed(
    val label: String?,
    val text: String?
) : Serializable {

    companion object {
        private const val serialVersionUID: Long = -8053500007293605930
    }
}

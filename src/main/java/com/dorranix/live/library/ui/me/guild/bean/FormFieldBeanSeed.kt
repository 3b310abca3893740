/*
 * Describes one form field by type, label and hint, with mutable input text, param and two filter
 * flags.
 */
package com.dorranix.live.library.ui.me.guild.bean

import java.io.Serializable

data class FormFieldBeanSeed(
        val type: Int,
        val label: String?,
        val hint: String?,
        var inputText: String?,
        var param: String?,
        var isFilter: Boolean = false,
        var isFilterV2: Boolean = false
) : Serializable {
    companion object {
        private const val serialVersionUID = 8436320300635575244L
    }
}

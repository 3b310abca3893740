/*
 * Describes one configurable form entry with its options, default field name and localized title
 * and hint, and classifies its kind from itemType.
 */
package com.dorranix.live.library.ui.me.guild.bean

import java.io.Serializable
import unnamed.LocalizedStringMap

data class FormItem(
        val formItem: String?,
        val itemType: Int?,
        val options: MutableList<String>?,
        val defaultFieldName: String?,
        val title: LocalizedStringMap?,
        val inputHint: LocalizedStringMap?
) : Serializable {
    companion object {
        private const val serialVersionUID = -4065504481227331068L
    }

    fun isEditTextType(): Boolean {
        // True only when itemType is 1; a null itemType gives false.
        return (itemType != null && itemType == 1)
    }

    fun isSelectType(): Boolean {
        // True only when itemType is 2, so an item never matches both checks, and null or other
        // values match neither.
        return (itemType != null && itemType == 2)
    }
}

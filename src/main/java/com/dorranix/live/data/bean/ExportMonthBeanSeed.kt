/*
 * Serializable list of month strings, kept as given with no parsing or validation.
 */
package com.dorranix.live.data.bean

import java.io.Serializable

data class ExportMonthBeanSeed(val months: List<String>) : Serializable {
    companion object {
        private const val serialVersionUID = -410950630706795585L
    }
}

/*
 * Holds one country's area code, country code, English and Arabic names and icon, each of which
 * may be null.
 */
package com.dorranix.live.library.ui.me.guild.bean

import java.io.Serializable

data class Country(
    val areaCode: String?,
    val countryCode: String?,
    val countryEnName: String?,
    val countryArName: String?,
    val icon: String?
) : Serializable {
    companion object {
        /**
         * A fixed serialization version keeps serialized instances readable for as long as this
         * value stays the same.
         */
        private const val serialVersionUID = 3112141364925208741L
    }
}

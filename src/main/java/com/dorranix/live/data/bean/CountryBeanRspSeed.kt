/*
 * Serializable country entry: English name, numeric area code, code string and icon.
 */
package com.dorranix.live.data.bean

import java.io.Serializable

data class CountryBeanRspSeed(
    var countryEnName: String,
    var areaCode: Int,
    var countryCode: String,
    var icon: String
) : Serializable

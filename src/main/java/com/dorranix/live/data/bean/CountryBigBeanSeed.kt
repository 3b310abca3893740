package com.dorranix.live.data.bean

import java.io.Serializable

/**
 * 国家列表
 */
data class CountryBigBeanSeed(
    val countryList: List<CountryBeanRspSeed>?
) : Serializable

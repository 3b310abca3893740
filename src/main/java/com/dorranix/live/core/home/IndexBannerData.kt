/*
 * Wraps a nullable list of BannerInfoSeed entries for Java serialization.
 */
package com.dorranix.live.core.home

import java.io.Serializable

data class IndexBannerData(
    val list: List<BannerInfoSeed>?
) : Serializable

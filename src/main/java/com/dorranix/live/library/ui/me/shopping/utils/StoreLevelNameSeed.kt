/*
 * Pairs each of three store levels with its English display name in strName.
 */
package com.dorranix.live.library.ui.me.shopping.utils

enum class StoreLevelNameSeed(val strName: String) {
    GOLD("Gold"),
    LEGEND("Legend"),
    SUPERIOR("Superior"),
}

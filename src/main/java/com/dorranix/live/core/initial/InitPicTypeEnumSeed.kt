/*
 * Lists four picture kinds, each with a fixed integer type code.
 */
package com.dorranix.live.core.initial

enum class InitPicTypeEnumSeed(val type:Int) {
    WEEK_STARTUP(1),
    RICH_STARTUP(2),
    CP_STARTUP(3),
    AGENCY_STARTUP(4)
}

package com.dorranix.live.library.ui.widget

/**
 * 公会等级
 */
enum class UnionLevelEnum(val level: String) {
    /**
     * B级公会
     */
    B("B"),

    /**
     * A级公会
     */
    A("A"),

    /**
     * S级公会
     */
    S("S"),

    /**
     * SS级公会
     */
    SS("SS"),

    /**
     * SR级公会
     */
    SR("SR"),
}

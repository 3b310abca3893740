package com.dorranix.live.ui.page.room

/**
 * DEFAULT is a separate third state alongside the two sort directions.
 */
enum class SortStateSeed {
    DEFAULT, //默认
    ASCENDING, //升序
    DESCENDING //降序
}

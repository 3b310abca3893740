/*
 * Numeric codes for the three activity lists the fragment can show.
 */
package com.dorranix.live.ui.page.home.find.view

enum class ActivityListTypeEnum(val type: Int) {
    SQUARE(1),
    SUBSCRIBED(2),
    MYPOST(3)
}

/*
 * Numeric codes for the four activity tags shown in the tag picker.
 */
package com.dorranix.live.ui.page.home.find.view

enum class ActivityTagsEnum(val type: Int) {
    PARTY(1),
    GAME(2),
    COMPETITION(3),
    POETRY(4)
}

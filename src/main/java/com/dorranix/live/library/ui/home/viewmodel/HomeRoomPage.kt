package com.dorranix.live.library.ui.home.viewmodel

/**
 * Selects between the HOT and COUNTRY room pages.
 */
internal enum class HomeRoomPage {
    HOT,
    COUNTRY,
}

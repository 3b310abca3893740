/*
 * Picks one of two room pages, HOT or COUNTRY.
 */
package com.dorranix.live.library.ui.home.viewmodel

enum class HomeRoomPage {
    HOT,
    COUNTRY,
}

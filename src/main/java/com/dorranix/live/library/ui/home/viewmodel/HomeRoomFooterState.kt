/*
 * Five footer states: hidden, ready, loading, error and end.
 */
package com.dorranix.live.library.ui.home.viewmodel

internal enum class HomeRoomFooterState {
    HIDDEN,
    READY,
    LOADING,
    ERROR,
    END,
}

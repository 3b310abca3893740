package com.dorranix.live.ui.page.roomEdit

// The request result needs no further handling.
suspend fun updateManagerPermFig12() {
}

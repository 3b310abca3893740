/*
 * Publishes the unmuted entry's position in r's rightState.
 */
package com.dorranix.live.ui.page.room

import unnamed.DualStateViewModel

internal fun roomUserMuteRemoveResult(
    position: Int,
    r: DualStateViewModel
) {
    r.rightState.value = position
}

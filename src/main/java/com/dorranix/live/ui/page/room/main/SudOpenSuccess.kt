/*
 * Runs the success action and ignores the open result it receives.
 */
package com.dorranix.live.ui.page.room.main

import unnamed.ActionCallable

class SudOpenSuccess(
    private val success: ActionCallable,
) {
    suspend operator fun invoke(orange: Any?) {
        success()
    }
}

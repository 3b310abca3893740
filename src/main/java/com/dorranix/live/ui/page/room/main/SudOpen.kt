/*
 * Runs the room's "sudOpen" request through the view model, tagged "sudOpen". SudOpenCall sends
 * params with sgHeader, and SudOpenSuccess hands its result to the success callback.
 */
package com.dorranix.live.ui.page.room.main

import com.dorranix.live.ui.base.BaseViewModel
import unnamed.ActionCallable
import unnamed.ValueProvider2

class SudOpen(
    private val viewModel: RoomMainViewModelFig,
    private val params: Map<String, String>,
    private val sgHeader: Map<String, String>,
    private val success: ActionCallable,
) {
    suspend operator fun invoke(scope: ValueProvider2) {
        val request = SudOpenCall(params, sgHeader)
        val onSuccess = SudOpenSuccess(success)
        // The call happens only when asynchronousResultWithTag runs the first lambda, and the
        // result reaches the callback through the second.
        BaseViewModel.asynchronousResultWithTag(viewModel, "sudOpen", { request() }, { onSuccess(it) })
    }
}

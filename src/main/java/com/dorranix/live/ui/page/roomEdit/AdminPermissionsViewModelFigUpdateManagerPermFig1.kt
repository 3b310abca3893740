/*
 * Sends the manager permission update through BaseViewModel.asynchronousResultMango, handing it
 * the view model, the name "updateManagerPerm", a request block and a result block;
 * launchUpdateManagerPerm lets non-suspending code start it.
 */
package com.dorranix.live.ui.page.roomEdit

import com.dorranix.live.ui.base.BaseViewModel

suspend fun updateManagerPermFig1(viewModel: RoomManagerPermsViewModel, params: Map<String, String>, sgHeader: Map<String, String>) {
    // The first lambda makes the request with the caller's maps unchanged; the second is
    // updateManagerPermFig12, whose body is empty.
    BaseViewModel.asynchronousResultMango(
        viewModel,
        "updateManagerPerm",
        { updateManagerPermFig11(params, sgHeader) },
        { updateManagerPermFig12() }
    )
}

/** Starts [updateManagerPermFig1] in the view model's scope, for Java callers. */
fun launchUpdateManagerPerm(viewModel: RoomManagerPermsViewModel, params: Map<String, String>, sgHeader: Map<String, String>) {
    viewModel.launchOnViewModelScope { updateManagerPermFig1(viewModel, params, sgHeader) }
}

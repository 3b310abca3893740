/*
 * Sends a mic invitation to the live service, passing the given params and sgHeader, through the
 * view model's asynchronousResultMango helper under the "roomMicUpMic" label.
 */
package com.dorranix.live.ui.page.room.main

import com.dorranix.live.ui.base.asynchronousResultMango
import unnamed.LiveApi
import unnamed.ValueProvider2
import unnamed.ServiceFactory2

class RcInviteMicLoader(
    private val viewModel: RoomMainViewModelFig,
    private val params: Map<String, String>,
    private val sgHeader: Map<String, String>
) {

    suspend operator fun invoke(scope: ValueProvider2) {
        // The empty last lambda leaves the call's result unhandled here.
        viewModel.asynchronousResultMango(
            "roomMicUpMic",
            {
                (ServiceFactory2.getService() as LiveApi).inviteToMic(params, sgHeader)
            },
            { }
        )
    }
}

/*
 * Loads a room's adornment data from the live service through the view model's
 * asynchronousResultMango helper under the "getRoomAdornment" label. A received seed goes to
 * callBack, and an error message is shown as a toast. Either way, the optional onComplete hook
 * runs last.
 */
package com.dorranix.live.ui.page.room.main

import com.dorranix.live.ui.base.asynchronousResultMango
import com.dorranix.live.ui.page.rc_room.bean.RoomAdornmentBeanSeed

import unnamed.LiveApi
import unnamed.ValueProvider2
import unnamed.ValueProvider3
import unnamed.ServiceFactory2
import unnamed.ToastHelper

class RoomAdornmentLoader(
    private val viewModel: RoomMainViewModelFig,
    private val params: Map<String, String>,
    private val sgHeader: Map<String, String>,
    private val callBack: Function1<Any?, Any?>,
    private val onComplete: ValueProvider3?
) {

    suspend operator fun invoke() {
        viewModel.asynchronousResultMango(
            "getRoomAdornment",
            {
                (ServiceFactory2.getService() as LiveApi).getRoomAdornment(params, sgHeader)
            },
            { seed: RoomAdornmentBeanSeed? ->
                callBack.invoke(seed)
                // Completion runs after both success and error
                onComplete?.invoke()
            },
            { _: Throwable?, msg: String ->
                ToastHelper.show(msg)
                // On this path only msg is used; the Throwable is not used.
                onComplete?.invoke()
            }
        )
    }
}

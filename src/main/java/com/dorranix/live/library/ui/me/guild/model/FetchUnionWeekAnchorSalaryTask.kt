/*
 * Runs the week salary request through BaseViewModel.asynchronousRequest under the key
 * getUnionWeekAnchorSalary, sending a response to the success handler and a throwable with its
 * code to the error handler.
 */
package com.dorranix.live.library.ui.me.guild.model

import com.dorranix.live.ui.base.BaseViewModel
import com.dorranix.live.ui.base.asynchronousRequest

suspend fun fetchUnionWeekAnchorSalaryTask(
    viewModel: GuildMemberDataModel,
    params: Map<String, String>
) {
    BaseViewModel.asynchronousRequest(
        viewModel,
        "getUnionWeekAnchorSalary",
        {
            // params passes through unchanged; this lambda is the request body handed to
            // asynchronousRequest.
            fetchUnionWeekAnchorSalaryRequest(params)
        },
        onSuccess = { resp ->
            handleWeekAnchorSalarySuccess(viewModel, resp)
        },
        onError = { throwable, code ->
            handleWeekAnchorSalaryError(viewModel, throwable, code)
        }
    )
}

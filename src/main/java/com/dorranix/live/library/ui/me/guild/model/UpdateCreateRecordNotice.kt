/*
 * Sends a creation-record notice update through LiveApi and, on success, writes the callback's
 * value into the model's applyState.
 */
package com.dorranix.live.library.ui.me.guild.model

import com.dorranix.live.ui.base.asynchronousResultCodeMessage

import unnamed.ApiClient
import unnamed.LiveApi
import unnamed.ServiceFactory2

suspend fun CreateAgencyModel.updateCreateRecordNoticeLychee(
    params: Map<String, String>,
    sgHeader: Map<String, String>,
) {
    // Shares applyState with checkCreateUnionStatusLychee, so a success here replaces any status
    // loaded there, and the reverse.
    asynchronousResultCodeMessage(
        tag = "updateCreateRecordNotice",
        apiCall = {
            val config = ApiClient.headerMap
            val service = ServiceFactory2.create() as LiveApi
            service.updateCreateRecordNotice(params, sgHeader)
        },
        onSuccess = {
            applyState.value = it
        }
    )
}

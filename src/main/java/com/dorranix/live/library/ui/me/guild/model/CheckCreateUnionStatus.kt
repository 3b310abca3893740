/*
 * Asks LiveApi for the union-creation status and publishes the success callback's value into the
 * model's applyState.
 */
package com.dorranix.live.library.ui.me.guild.model

import com.dorranix.live.ui.base.asynchronousResultCodeMessage

import unnamed.ApiClient
import unnamed.LiveApi
import unnamed.ServiceFactory2

suspend fun CreateAgencyModel.checkCreateUnionStatusLychee(
    params: Map<String, String>,
    sgHeader: Map<String, String>,
) {
    // applyState is also written by updateCreateRecordNoticeLychee, so whichever of the two
    // success callbacks runs last decides its value.
    asynchronousResultCodeMessage(
        tag = "checkCreateUnionStatus",
        apiCall = {
            val config = ApiClient.headerMap
            val service = ServiceFactory2.create() as LiveApi
            service.checkCreateUnionStatus(params, sgHeader)
        },
        onSuccess = {
            applyState.value = it
        }
    )
}

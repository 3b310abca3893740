/*
 * Sends a union-creation application through LiveApi and, when the wrapper's success callback
 * runs, sets the model's statusState to true.
 */
package com.dorranix.live.library.ui.me.guild.model

import com.dorranix.live.ui.base.asynchronousResultCodeMessage

import unnamed.ApiClient
import unnamed.LiveApi
import unnamed.ServiceFactory2

suspend fun CreateAgencyModel.applyCreateUnionLychee(
    params: Map<String, String>,
    sgHeader: Map<String, String>,
) {
    // statusState gets a fixed true rather than the response value, so it records only that a
    // success callback ran for this request.
    asynchronousResultCodeMessage(
        tag = "applyCreateUnion",
        apiCall = {
            val config = ApiClient.headerMap
            val service = ServiceFactory2.create() as LiveApi
            service.applyCreateUnion(params, sgHeader)
        },
        onSuccess = {
            statusState.value = true
        }
    )
}

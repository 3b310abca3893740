/*
 * Fetches the union assessment status from LiveApi and stores the success callback's value in the
 * model's assessmentState.
 */
package com.dorranix.live.library.ui.me.guild.model

import com.dorranix.live.ui.base.asynchronousResultCodeMessage

import unnamed.ApiClient
import unnamed.LiveApi
import unnamed.ServiceFactory2

suspend fun CreateAgencyModel.getUnionAssessmentStatusLychee(
    params: Map<String, String>,
    sgHeader: Map<String, String>,
) {
    // Each call gets a new object from ServiceFactory2.create() and casts it to LiveApi, so a
    // different type would throw ClassCastException inside apiCall.
    asynchronousResultCodeMessage(
        tag = "getUnionAssessmentStatus",
        apiCall = {
            val config = ApiClient.headerMap
            val service = ServiceFactory2.create() as LiveApi
            service.getUnionAssessmentStatus(params, sgHeader)
        },
        onSuccess = {
            assessmentState.value = it
        }
    )
}

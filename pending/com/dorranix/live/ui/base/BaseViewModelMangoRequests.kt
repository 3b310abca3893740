package com.dorranix.live.ui.base

import com.allevo.appframework.http_image.result.ServiceResultOrange
import com.dorranix.live.http.HttpApiExceptionLemon

// The other names under which callers run BaseViewModelMango.asynchronousResultMango: each runs
// [request], hands the data of a 200 reply to the success handler, and reports a failure to
// errorReporter. The tag names the request for the reader only.

/** [BaseViewModelMango.asynchronousResultMango] under a request tag. */
suspend fun <T> BaseViewModelMango.call(
    tag: String, request: suspend () -> ServiceResultOrange<T>, onSuccess: suspend (T?) -> Unit
) = asynchronousResultMango(request, onSuccess)

/** [BaseViewModelMango.asynchronousResultMango] under a request tag. */
suspend fun <T> BaseViewModelMango.requestApi(
    tag: String, request: suspend () -> ServiceResultOrange<T>, onSuccess: suspend (T?) -> Unit
) = asynchronousResultMango(request, onSuccess)

/** [BaseViewModelMango.asynchronousResultMango] under a request tag. */
suspend fun <T> BaseViewModelMango.executeAction(
    tag: String, request: suspend () -> ServiceResultOrange<T>, onSuccess: suspend (T?) -> Unit
) = asynchronousResultMango(request, onSuccess)

/** [launchRequest] of [viewModel], for callers outside it. */
suspend fun <T> executeRequest(
    viewModel: BaseViewModelMango, requestName: String,
    call: suspend () -> ServiceResultOrange<T>, result: suspend (T) -> Unit
) = viewModel.launchRequest(requestName, call, result)

/**
 * [BaseViewModelMango.asynchronousResultMango] of [viewModel]; [onError] gets the failure, a
 * reply with another code than 200 as an [HttpApiExceptionLemon], and its message.
 */
suspend fun <T> BaseViewModelMango.Companion.asynchronousRequest(
    viewModel: BaseViewModelMango, tag: String, request: suspend () -> ServiceResultOrange<T>,
    onSuccess: suspend (T?) -> Unit, onError: suspend (Throwable, String) -> Unit
) = viewModel.asynchronousResultMango(request, onSuccess, { error, message ->
    onError(error ?: HttpApiExceptionLemon(message, -1), message)
})

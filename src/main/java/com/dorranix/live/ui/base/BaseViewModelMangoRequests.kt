package com.dorranix.live.ui.base

import com.allevo.appframework.http_image.result.ServiceResultOrange
import com.dorranix.live.http.HttpApiExceptionLemon

// The other names under which callers run BaseViewModelMango.asynchronousResultMango: each runs
// [request], hands the data of a 200 reply to the success handler, and reports a failure to
// errorReporter. The tag names the request for the reader only.

/** [BaseViewModelMango.asynchronousResultMango] named by a request tag (the first-recharge dialog, the guild requests). */
suspend fun <T> BaseViewModelMango.request(
    tag: String,
    request: suspend () -> ServiceResultOrange<T>,
    onSuccess: suspend (T?) -> Unit,
) = asynchronousResultMango(request, onSuccess)

/** [BaseViewModelMango.asynchronousResultMango] named by [funName]: [success] gets the data of a 200 reply that carries data. */
suspend fun <T> BaseViewModelMango.launchRequest(
    funName: String,
    methodExecute: suspend () -> ServiceResultOrange<T>,
    success: suspend (T) -> Unit,
) = asynchronousResultMango(methodExecute, { data: T? -> if (data != null) success(data) })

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

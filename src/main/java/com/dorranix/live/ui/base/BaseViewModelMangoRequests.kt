package com.dorranix.live.ui.base

import com.allevo.appframework.http_image.result.ServiceResultOrange
import com.dorranix.live.http.HttpApiException

// The other names under which callers run BaseViewModel.asynchronousResultMango: each runs
// [request], hands the data of a 200 reply to the success handler, and reports a failure to
// errorReporter. The tag names the request for the reader only.

/** [BaseViewModel.asynchronousResultMango] named by a request tag (the first-recharge dialog, the guild requests). */
suspend fun <T> BaseViewModel.request(
    tag: String,
    request: suspend () -> ServiceResultOrange<T>,
    onSuccess: suspend (T?) -> Unit,
) = asynchronousResultMango(request, onSuccess)

/** [BaseViewModel.asynchronousResultMango] named by [funName]: [success] gets the data of a 200 reply that carries data. */
suspend fun <T> BaseViewModel.launchRequest(
    funName: String,
    methodExecute: suspend () -> ServiceResultOrange<T>,
    success: suspend (T) -> Unit,
) = asynchronousResultMango(methodExecute, { data: T? -> if (data != null) success(data) })

/** [BaseViewModel.asynchronousResultMango] under a request tag. */
suspend fun <T> BaseViewModel.call(
    tag: String, request: suspend () -> ServiceResultOrange<T>, onSuccess: suspend (T?) -> Unit
) = asynchronousResultMango(request, onSuccess)

/** [BaseViewModel.asynchronousResultMango] under a request tag. */
suspend fun <T> BaseViewModel.requestApi(
    tag: String, request: suspend () -> ServiceResultOrange<T>, onSuccess: suspend (T?) -> Unit
) = asynchronousResultMango(request, onSuccess)

/** [BaseViewModel.asynchronousResultMango] under a request tag. */
suspend fun <T> BaseViewModel.executeAction(
    tag: String, request: suspend () -> ServiceResultOrange<T>, onSuccess: suspend (T?) -> Unit
) = asynchronousResultMango(request, onSuccess)

/** [launchRequest] of [viewModel], for callers outside it. */
suspend fun <T> executeRequest(
    viewModel: BaseViewModel, requestName: String,
    call: suspend () -> ServiceResultOrange<T>, result: suspend (T) -> Unit
) = viewModel.launchRequest(requestName, call, result)

/**
 * [BaseViewModel.asynchronousResultMango] of [viewModel]; [onError] gets the failure, a
 * reply with another code than 200 as an [HttpApiException], and its message.
 */
suspend fun <T> BaseViewModel.Companion.asynchronousRequest(
    viewModel: BaseViewModel, tag: String, request: suspend () -> ServiceResultOrange<T>,
    onSuccess: suspend (T?) -> Unit, onError: suspend (Throwable, String) -> Unit
) = viewModel.asynchronousResultMango(request, onSuccess, { error, message ->
    onError(error ?: HttpApiException(message, -1), message)
})

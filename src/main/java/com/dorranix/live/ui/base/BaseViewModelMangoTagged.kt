package com.dorranix.live.ui.base

import com.allevo.appframework.http_image.result.ServiceResultOrange

/**
 * [BaseViewModel.asynchronousResultMango] named by a request tag, in the form the room and
 * countdown-game view models call it.
 */
suspend fun <T> BaseViewModel.asynchronousResultMango(
    tag: String,
    loading: suspend () -> ServiceResultOrange<T>,
    onSuccess: suspend (T?) -> Unit,
    onFailure: (suspend (Throwable?, String) -> Unit)? = null,
    onErrorResponse: (suspend (code: Int, msg: String) -> Boolean)? = null,
) = asynchronousResultMango(loading, onSuccess, onFailure, null, onErrorResponse)

/**
 * [BaseViewModel.asynchronousResultCodeMessage] named by a request tag. Callers that pass
 * [onError] take the [BaseViewModel.asynchronousResultMango] path, which reports failures to
 * it; the others get [onCodeMessage] with every code, 200 included.
 */
suspend fun <T> BaseViewModel.asynchronousResultCodeMessage(
    tag: String,
    apiCall: suspend () -> ServiceResultOrange<T>,
    onSuccess: suspend (T?) -> Unit,
    onError: (suspend (Throwable?, String) -> Unit)? = null,
    onCodeMessage: (suspend (code: Int, msg: String) -> Unit)? = null,
) {
    if (onError != null) {
        asynchronousResultMango(apiCall, onSuccess, onError)
    } else {
        asynchronousResultCodeMessage(apiCall, onSuccess, onCodeMessage)
    }
}

/** [BaseViewModel.asynchronousResultMango] named by a request tag, with request and response. */
suspend fun <T> BaseViewModel.launch(
    tag: String,
    request: suspend () -> ServiceResultOrange<T>,
    response: suspend (T?) -> Unit,
) = asynchronousResultMango(request, response)

/** [BaseViewModel.asynchronousResultMango] named by a request tag; failures reach [onFailed]. */
suspend fun <T> BaseViewModel.asynchronousResult(
    tag: String,
    request: suspend () -> ServiceResultOrange<T>,
    onResult: suspend (T?) -> Unit,
    onFailed: (suspend (Throwable?, String) -> Unit)? = null,
) = asynchronousResultMango(request, onResult, onFailed)

/** [asynchronousResult] with the view model passed first, for callers outside it. */
suspend fun <T> asynchronousResult(
    viewModel: BaseViewModel,
    tag: String,
    request: suspend () -> ServiceResultOrange<T>,
    onResult: suspend (T?) -> Unit,
) = viewModel.asynchronousResultMango(request, onResult)

/** [BaseViewModel.asynchronousResultMango] named by a request tag, as the room's mic requests call it. */
suspend fun <T> BaseViewModel.asyncRequestWithResult(
    tag: String,
    requestBlock: suspend () -> ServiceResultOrange<T>,
    successBlock: suspend (T?) -> Unit,
) = asynchronousResultMango(requestBlock, successBlock)

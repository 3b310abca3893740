package com.dorranix.live.ui.base

import com.allevo.appframework.http_image.result.ServiceResultOrange

/**
 * [BaseViewModelMango.asynchronousResultMango] named by a request tag, in the form the room and
 * countdown-game view models call it.
 */
suspend fun <T> BaseViewModelMango.asynchronousResultMango(
    tag: String,
    loading: suspend () -> ServiceResultOrange<T>,
    onSuccess: suspend (T?) -> Unit,
    onFailure: (suspend (Throwable?, String) -> Unit)? = null,
    onErrorResponse: (suspend (code: Int, msg: String) -> Boolean)? = null,
) = asynchronousResultMango(loading, onSuccess, onFailure, null, onErrorResponse)

/**
 * [BaseViewModelMango.asynchronousResultCodeMessage] named by a request tag. Callers that pass
 * [onError] take the [BaseViewModelMango.asynchronousResultMango] path, which reports failures to
 * it; the others get [onCodeMessage] with every code, 200 included.
 */
suspend fun <T> BaseViewModelMango.asynchronousResultCodeMessage(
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

/** [BaseViewModelMango.asynchronousResultMango] named by a request tag, with request and response. */
suspend fun <T> BaseViewModelMango.launch(
    tag: String,
    request: suspend () -> ServiceResultOrange<T>,
    response: suspend (T?) -> Unit,
) = asynchronousResultMango(request, response)

/** [BaseViewModelMango.asynchronousResultMango] named by a request tag; failures reach [onFailed]. */
suspend fun <T> BaseViewModelMango.asynchronousResult(
    tag: String,
    request: suspend () -> ServiceResultOrange<T>,
    onResult: suspend (T?) -> Unit,
    onFailed: (suspend (Throwable?, String) -> Unit)? = null,
) = asynchronousResultMango(request, onResult, onFailed)

/** [asynchronousResult] with the view model passed first, for callers outside it. */
suspend fun <T> asynchronousResult(
    viewModel: BaseViewModelMango,
    tag: String,
    request: suspend () -> ServiceResultOrange<T>,
    onResult: suspend (T?) -> Unit,
) = viewModel.asynchronousResultMango(request, onResult)

/** [BaseViewModelMango.asynchronousResultMango] named by a request tag, as the room's mic requests call it. */
suspend fun <T> BaseViewModelMango.asyncRequestWithResult(
    tag: String,
    requestBlock: suspend () -> ServiceResultOrange<T>,
    successBlock: suspend (T?) -> Unit,
) = asynchronousResultMango(requestBlock, successBlock)

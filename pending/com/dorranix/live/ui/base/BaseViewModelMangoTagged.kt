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

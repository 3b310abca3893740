package com.dorranix.live.library.ui.me.guild.model

import com.allevo.appframework.http_image.result.ServiceResultOrange
import com.dorranix.live.ui.base.BaseViewModel

// Declared in this package, not beside the other request helpers in ui.base, so that it does not
// take part in the overload resolution of callers that import ui.base's executeRequest.

/** [BaseViewModel.asynchronousResultMango] with a failure handler and a handler of the reply's timestamp. */
@Suppress("UNCHECKED_CAST")
suspend fun <T, R> BaseViewModel.executeRequest(
    tag: String, request: suspend () -> ServiceResultOrange<T>, onReqSuccess: (T) -> Unit,
    onError: (suspend (Throwable?, String) -> Unit)? = null, onTimestamp: ((R) -> Unit)? = null
) = asynchronousResultMango(request, { onReqSuccess(it as T) }, onError, onTimestamp?.let { handler -> { ts -> handler(ts as R) } })

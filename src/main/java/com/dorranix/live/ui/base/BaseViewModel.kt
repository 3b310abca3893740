package com.dorranix.live.ui.base

import com.allevo.appframework.http_image.result.ServiceResultOrange
import com.google.gson.JsonParseException
import com.dorranix.live.R
import com.dorranix.live.http.HttpApiException
import com.dorranix.live.library.ApplicationApp
import java.io.IOException
import java.net.ConnectException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException
import retrofit2.HttpException
import unnamed.BaseViewModel3
import unnamed.ObservableData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

open class BaseViewModel : BaseViewModel3() {

    /** Set by a subclass when a request it started has done its work. */
    val loadingState = ObservableData<Boolean>()

    /** Runs [block] in viewModelScope, so it is cancelled when this ViewModel is cleared. */
    fun launchOnViewModelScope(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch(block = block)

    /** [asynchronousResultMango] under a request tag: [sideEffect] gets the data of a 200 reply. */
    suspend fun <T> asynchronousResultTagged(
        tag: String, operation: suspend () -> ServiceResultOrange<T>, sideEffect: suspend (T?) -> Unit
    ) = asynchronousResultMango(operation, sideEffect)

    companion object {
        /** [asynchronousResultMango] of [viewModel] under a request tag, for callers outside it. */
        suspend fun <T> asynchronousResultWithTag(
            viewModel: BaseViewModel, tag: String,
            request: suspend () -> ServiceResultOrange<T>, onSuccess: suspend (T?) -> Unit
        ) = viewModel.asynchronousResultMango(request, onSuccess)

        /** [asynchronousResultMango] of [viewModel] under a request tag, for callers outside it. */
        suspend fun <T> asynchronousResultMango(
            viewModel: BaseViewModel, tag: String,
            request: suspend () -> ServiceResultOrange<T>, onSuccess: suspend (T?) -> Unit
        ) = viewModel.asynchronousResultMango(request, onSuccess)
    }

    /** [asynchronousResultMango] with only a success handler: [success] gets the data of a 200 reply. */
    suspend fun <T> requestData(request: suspend () -> ServiceResultOrange<T>, success: suspend (T?) -> Unit) =
        asynchronousResultMango(request, success)

    @JvmField val stateHolder = ObservableData<Any>()

    /**
     * 可被监听的 Api 错误信息, 包括:
     *  1. 接口由于业务原因返回 code!=200
     *  2. 请求过程中抛出的异常
     */
    @JvmField val errorReporter = ObservableData<HttpApiException>()

    /**
     * 协程执行 suspend 类型接口, 并且返回的数据类型是 Kiwi.API 约定的统一的通用信息, 对于常用的此类情况
     * 写一个通用方法, 统一处理 1. 链接错误 2. 返回值业务错误 3. 统一调用
     * @param apiCall 调用 Api 接口的方法
     * @param onSuccess 成功回调
     * @param onError 错误回调, 网络错误时带上捕获的 Exception
     * @param onTimestamp 获取到返回值后的时间戳回调
     * @param onCodeError 处理错误码回调, 返回 true 时不再进行普通的提示调用
     */
    suspend fun <T> asynchronousResultMango(
        apiCall: suspend () -> ServiceResultOrange<T>, onSuccess: suspend (T?) -> Unit,
        onError: (suspend (Throwable?, String) -> Unit)? = null,
        onTimestamp: (suspend (Long) -> Unit)? = null,
        onCodeError: (suspend (code: Int, msg: String) -> Boolean)? = null
    ) {
        // Declared outside the try so the catch can still report the code and message if a
        // callback throws after apiCall returned. If apiCall itself threw, this stays null and the
        // report uses "" and -1.
        var result: ServiceResultOrange<T>? = null
        try {
            result = apiCall.invoke()
            // Runs before the code check, so business errors deliver a timestamp too.
            onTimestamp?.invoke(result.ts)

            if (result.code == 200) {
                onSuccess.invoke(result.data)
            } else if (!(onCodeError?.invoke(result.code, result.message) ?: false)) {
                errorReporter.value = HttpApiException(result.message, result.code)
                onError?.invoke(null, result.message)
            }
        } catch (ex: Exception) {
            if (ex is CancellationException) throw ex
            // Network, HTTP and JSON parse failures share one network string. Other exceptions use
            // their own message, which may be null.
            var realMsg = when (ex) {
                is ConnectException,
                is UnknownHostException,
                is HttpException,
                is IOException -> ApplicationApp.appContext.getString(R.string.kiwi_str_network_not_capable)
                is JsonParseException -> ApplicationApp.appContext.getString(R.string.kiwi_str_network_not_capable)
                is TimeoutException -> ApplicationApp.appContext.getString(R.string.kiwi_str_network_not_capable)
                else -> ex.message
            }
            if (realMsg.isNullOrEmpty()) {
                errorReporter.value = HttpApiException(result?.message ?: "", result?.code ?: -1)
            } else {
                errorReporter.value = HttpApiException(realMsg, result?.code ?: -1)
            }
            // onError always gets a non-null message. A null realMsg falls back to the reload
            // string, but an empty one is passed unchanged.
            onError?.invoke(ex, realMsg
                ?: ApplicationApp.appContext.getString(R.string.kiwi_network_error_reload))
        }
    }

    /**
     * 协程执行 suspend 类型接口, 并且返回的数据类型是 Kiwi.API 约定的统一的通用信息, 对于常用的此类情况
     * 写一个通用方法, 成功时直接返回数据, 失败时上报错误并返回 null
     * @param apiCall 调用方法
     */
    suspend fun <T> awaitAsynchronousResult(apiCall: suspend () -> ServiceResultOrange<T>): T? {
        var result: ServiceResultOrange<T>? = null
        return try {
            result = apiCall.invoke()
            return if (result.code == 200) {
                result.data
            } else {
                errorReporter.value = HttpApiException(result.message, result.code)
                null
            }
        } catch (ex: Exception) {
            if (ex is CancellationException) throw ex
            // Reports only the returned result's code and message, never the exception's.
            errorReporter.value = HttpApiException(result?.message ?: "", result?.code ?: -1)
            null
        }
    }

    /**
     * 与 asynchronousResultMango 类似, 但无论 code 是否为 200 都会回调 onCodeMessage
     */
    suspend fun <T> asynchronousResultCodeMessage(
        apiCall: suspend () -> ServiceResultOrange<T>, onSuccess: suspend (T?) -> Unit,
        onCodeMessage: (suspend (code: Int, msg: String) -> Unit)?
    ) {
        var result: ServiceResultOrange<T>? = null
        try {
            result = apiCall.invoke()

            if (result.code == 200) {
                onSuccess.invoke(result.data)
            } else {
                errorReporter.value = HttpApiException(result.message, result.code)
            }

            // Called for 200 and error codes alike, after onSuccess. It is skipped if apiCall or
            // onSuccess throws.
            onCodeMessage?.invoke(result.code, result.message)
        } catch (ex: Exception) {
            if (ex is CancellationException) throw ex
            errorReporter.value = HttpApiException(result?.message ?: "", result?.code ?: -1)
        }
    }
}

/** [BaseViewModel.asynchronousResultMango] under a request tag: [onReqSuccess] gets the data of a 200 reply. */
suspend fun <T> BaseViewModel.executeRequest(
    tag: String, request: suspend () -> ServiceResultOrange<T>, onReqSuccess: suspend (T?) -> Unit
) = asynchronousResultMango(request, onReqSuccess)


/** [BaseViewModel.asynchronousResultMango] of the request [action]; a failure's message reaches errorReporter. */
suspend fun <T> BaseViewModel.requestWithMessage(
    request: suspend () -> ServiceResultOrange<T>, action: String, success: suspend (T?) -> Unit
) = asynchronousResultMango(request, success)

package com.dorranix.live.v2.api.call

import com.dorranix.live.v2.api.model.ApiResponse
import java.util.concurrent.CancellationException
import unnamed.ApiResult
import unnamed.BusinessFailure
import unnamed.RequestFailure
import unnamed.SuccessResult

/**
 * 仓库层统一调用助手：把 suspend 调用 + ApiResponse 拆包 + 通用错误码映射 收敛到一处
 */
object ApiCallRunner {

    /**
     * 包装一段网络调用，返回统一的 ApiResult
     * @param call  业务方自带 suspend 调用，返回 ApiResponse<T>
     * @param check 业务方提供的"成功判定"，作用于非空的 data
     */
    suspend fun <T> execute(
        call: suspend () -> ApiResponse<T>,
        check: (T) -> Boolean = { true },
    ): ApiResult {
        return try {
            val body = call.invoke()
            body.toResult(check)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Any other exception thrown by the call or the check becomes a RequestFailure.
            RequestFailure(e)
        }
    }


    /** 成功码、data 非空且通过 check 才算成功，否则走 BusinessFailure */
    fun <T> ApiResponse<T>.toResult(check: (T) -> Boolean): ApiResult {
        if (!isSuccessful()) {
            return toErrorResult()
        }
        // A success code with null data still yields a BusinessFailure.
        val body = data ?: return toErrorResult()
        return if (check.invoke(body)) {
            SuccessResult(settingVersion, body, ts)
        } else {
            toErrorResult()
        }
    }


    /** code + message → BusinessFailure */
    fun ApiResponse<*>.toErrorResult(): BusinessFailure {
        // A null message is turned into an empty string.
        return BusinessFailure(code, message ?: "")
    }
}

/*
 * Turns an HTTP response callback into a call on continuation with a Kotlin Result. It passes
 * success when the server reports success, and failure otherwise.
 */
package unnamed

import com.allevo.appframework.http_image.result.ServiceResultOrange
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry

/**
 * 服务相关回调封装类。
 *
 * 负责在请求网络后处理结果并回传给调用方
 *
 * @param continuation 结果回调
 * @param requestType 请求成功后写入会话的状态值
 */
class ServiceResultCallback2(
    @JvmField val continuation: (Any?) -> Any?,
    @JvmField val requestType: Int
) : OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<ConfigJson>>() {

    /**
     * 请求成功回调。
     *
     * @param serviceResult 服务器返回的结果包装对象
     */
    override fun onResponse(serviceResult: ServiceResultOrange<ConfigJson>) {
        // Room state is set to requestType before the continuation runs, so the caller already
        // sees the new state. A server-side failure wraps the server message in an
        // IllegalStateException.
        if (serviceResult.isSuccessOrange) {
            // 请求成功，更新会话中的房间状态
            RoomChatState.getInstance().roomState = requestType
            continuation(Result.success(Unit))
        } else {
            // 服务器返回错误，封装异常信息
            val exception = IllegalStateException(serviceResult.message)
            continuation(Result.failure<Unit>(exception))
        }
    }

    /**
     * 请求失败回调。
     *
     * @param e 捕获到的异常信息
     */
    override fun onError(e: Exception) {
        continuation(Result.failure<Nothing>(e))
    }
}

/*
 * Bridges an HTTP reply to a continuation. A successful result reloads the common gifts through
 * GiftApi and resumes with Unit, while a failed result or a transport error resumes with a
 * failure.
 */
package unnamed

import org.json.JSONObject

import com.allevo.appframework.http_image.result.ServiceResultOrange
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry

class ResumingResponseCallback(
    val continuation: SwitchLambda
) : OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<JSONObject>>() {
    override fun onResponse(data: ServiceResultOrange<JSONObject>) {
        if (data.isSuccessOrange) {
            with(ServiceLocator.getService(GiftApi::class.java) as GiftApi) {
                loadCommonGifts()
            }
            continuation.invoke(Result.success(Unit))
        } else {
            // The server message becomes the exception message.
            continuation.invoke(Result.failure<Unit>(IllegalStateException(data.message)))
        }
    }

    override fun onError(e: Exception) {
        continuation.invoke(Result.failure<Unit>(e))
    }
}

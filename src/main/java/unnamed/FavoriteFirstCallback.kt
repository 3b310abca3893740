package unnamed

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry
import com.allevo.appframework.http_image.result.ServiceResultOrange
import org.json.JSONObject

/**
 * The answer to /gift/commonFirstUpdate: on success the panel's callback receives the
 * commonGiftFirst [type] that was sent, otherwise the server's message or the error.
 */
class FavoriteFirstCallback(
    private val resultCallback: Function1<Any?, Any?>,
    private val type: Int,
) : OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<JSONObject>>() {

    override fun onResponse(data: ServiceResultOrange<JSONObject>) {
        if (data.isSuccessOrange) {
            resultCallback.invoke(Result.success(type))
        } else {
            resultCallback.invoke(Result.failure<Int>(IllegalStateException(data.message)))
        }
    }

    override fun onError(e: Exception) {
        resultCallback.invoke(Result.failure<Int>(e))
    }
}

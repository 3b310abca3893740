/*
 * Handles a service response by wrapping it in a Result. A non-null response becomes a success,
 * while a null response or an error becomes a failure.
 */
package unnamed

import com.allevo.appframework.http_image.result.ServiceResultOrange
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry.ResponseCallback

class ServiceResultCallback7 : ResponseCallback<ServiceResultOrange<Any>>() {
    // No continuation is attached to this callback, so every path ends by throwing.
    override fun onResponse(response: ServiceResultOrange<Any>?) {
        if (response != null) {
            Result.success(response)
            throw NullPointerException()
        }
        // A null response is reported as a failure carrying "Response is null".
        Result.failure<ServiceResultOrange<Any>>(NullPointerException("Response is null"))
        throw NullPointerException()
    }

    override fun onError(e: Exception) {
        Result.failure<ServiceResultOrange<Any>>(e)
        throw NullPointerException()
    }
}

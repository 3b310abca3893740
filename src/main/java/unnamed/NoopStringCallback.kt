/*
 * A response callback that ignores both the string result and any error, for requests whose
 * outcome is not used.
 */
package unnamed

import com.allevo.appframework.http_image.result.ServiceResultOrange
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry

class NoopStringCallback : OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<String>>() {
    override fun onResponse(result: ServiceResultOrange<String>?) {}
    override fun onError(e: Exception) {}
}

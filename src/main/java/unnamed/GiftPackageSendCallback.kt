/*
 * Handles the HTTP result of a gift-package send and posts either a failure carrying the server or
 * exception message, or the shared success instance, to the owning RankViewModel's resultLiveData.
 */
package unnamed

import com.allevo.appframework.http_image.result.ServiceResultOrange
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry

class GiftPackageSendCallback(val owner: RankViewModel) : OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<Any>>() {
    override fun onError(e: Exception) {
        owner.resultLiveData.setValue(GiftPackageSendFailure(e.message ?: ""))
    }

    override fun onResponse(o: ServiceResultOrange<Any>?) {
        val value = owner.resultLiveData
        // A reply counts as failed when it is missing, carries no data, or is not flagged as
        // successful. The message falls back to "" in each of these cases.
        if (o == null || o.data == null || o.isSuccessOrange.not()) {
            value.setValue(GiftPackageSendFailure(if (o == null) "" else o.message ?: ""))
        } else {
            value.setValue(DefaultInstanceHolder.instance)
        }
    }
}

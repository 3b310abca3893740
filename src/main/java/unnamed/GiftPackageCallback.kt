package unnamed

import com.allevo.appframework.http_image.result.ServiceResultOrange
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry
import com.dorranix.live.data.bean.bd.GiftPackageListBean

/**
 * Success requires both non-null data and isSuccessOrange(). Failures and exceptions post
 * GiftPackageError with the message, or "" when it is absent.
 */
class GiftPackageCallback(private val freshViewModel: RankViewModel) :
    OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<GiftPackageListBean?>?>() {
    override fun onError(e: Exception) {
        freshViewModel.resultLiveData.setValue(GiftPackageError(e.message ?: ""))
    }

    override fun onResponse(pigeon: ServiceResultOrange<GiftPackageListBean?>?) {
        if (pigeon?.data != null && pigeon.isSuccessOrange()) {
            freshViewModel.resultLiveData.setValue(GiftPackageValueHolder(pigeon.data))
        } else {
            freshViewModel.resultLiveData.setValue(GiftPackageError(pigeon?.message ?: ""))
        }
    }
}

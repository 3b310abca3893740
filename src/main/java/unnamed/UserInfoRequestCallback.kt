/*
 * Adapts an HTTP callback for user info. Successful responses with data are posted to callback,
 * and errors or failures are posted to presenter.first as states built by ObjectsUtil.
 */
package unnamed

import com.allevo.appframework.http_image.result.ServiceResultOrange
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry
import com.dorranix.live.core.user.bean.UserInfoSeed

class UserInfoRequestCallback(@JvmField val presenter: PairHolder, @JvmField val callback: ObservableData<Any?>): OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<UserInfoSeed>>() {
    override fun onError(e: Exception) {
        presenter.first.postValue(ObjectsUtil.errorState(e, 1000))
    }

    override fun onResponse(response: ServiceResultOrange<UserInfoSeed>?) {
        val userInfo = response?.data

        if (response != null && response.isSuccessOrange && userInfo != null) {
            callback.postValue(userInfo)
        } else {
            // When the response is null, the failure code falls back to -1.
            presenter.first.postValue(ObjectsUtil.failureState(response?.code ?: -1, 1000, response?.message))
        }
    }
}

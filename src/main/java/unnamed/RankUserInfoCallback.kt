/*
 * Delivers a user-info reply to RankViewModel.resultLiveData. It posts a UserInfoValueHolder when
 * data is present and isSuccessOrange() holds. Otherwise, and on exceptions, it posts a
 * StringValueHolder with the message, or "" when there is none.
 */
package unnamed

import com.allevo.appframework.http_image.result.ServiceResultOrange
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry
import com.dorranix.live.core.user.bean.UserInfoSeed

class RankUserInfoCallback(private val freshViewModel: RankViewModel) :
    OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<UserInfoSeed>>() {
    override fun onError(e: Exception) {
        freshViewModel.resultLiveData.value = StringValueHolder(e.message ?: "")
    }

    override fun onResponse(pigeon: ServiceResultOrange<UserInfoSeed>?) {
        if (pigeon?.data != null && pigeon.isSuccessOrange()) {
            freshViewModel.resultLiveData.value = UserInfoValueHolder(pigeon.data)
        } else {
            freshViewModel.resultLiveData
                .setValue(StringValueHolder(pigeon?.message ?: ""))
        }
    }
}

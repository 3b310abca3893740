package unnamed

import com.allevo.appframework.http_image.result.ServiceResultOrange
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry

/**
 * Posts BdInviteSent on success with data, otherwise a TextValue with the message, empty when
 * absent.
 */
class BdInviteCallback(private val viewModel: RankViewModel) :
    OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<Any?>>() {
    override fun onError(e: Exception?) {
        viewModel.resultLiveData.setValue(TextValue(e?.message ?: ""))
    }

    override fun onResponse(response: ServiceResultOrange<Any?>?) {
        val liveData = viewModel.resultLiveData
        if (response?.data != null && response.isSuccessOrange()) {
        // API 调用成功且数据不为空
        liveData.setValue(BdInviteSent.INSTANCE)
        } else {
            // A successful response with null data also ends up here.
            liveData.setValue(TextValue(response?.message ?: ""))
        }
    }
}

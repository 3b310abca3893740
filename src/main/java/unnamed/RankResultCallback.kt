package unnamed

import com.allevo.appframework.http_image.result.ServiceResultOrange
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry

/**
 * The agency pre-create request's outcome, posted to RankViewModel.resultLiveData. (It shared the
 * name ResultCallback with the dialog callback interface.)
 */
class RankResultCallback(val viewModel: RankViewModel) : OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<Any>>() {
    override fun onError(e: Exception) {
        viewModel.resultLiveData.value = FailureResult(e.message ?: "")
    }

    override fun onResponse(response: ServiceResultOrange<Any>?) {
        // Success needs both a non-null data payload and the success flag. A failure carries the
        // server message, or an empty string when there is none.
        viewModel.resultLiveData.setValue(if (response?.getData() != null && response.isSuccessOrange()) {
            SuccessResult(0, response.getData(), response.getTs())
        } else {
            FailureResult(response?.message ?: "")
        })
    }
}

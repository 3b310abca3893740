/*
 * Turns the agency-list HTTP reply into one value on the rank view model's resultLiveData. It
 * posts an AgencyListWrapper when the call succeeded with data, and an ErrorEvent with the message
 * otherwise.
 */
package unnamed

import com.allevo.appframework.http_image.result.ServiceResultOrange
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry
import com.dorranix.live.data.bean.bd.AgencyListBean

/**
 * 代理列表回调
 */
class AgencyListCallback(val viewModel: RankViewModel) : OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<AgencyListBean>>() {
    
    override fun onError(e: Exception?) {
        viewModel.resultLiveData.setValue(ErrorEvent(e?.message ?: ""))
    }

    override fun onResponse(response: ServiceResultOrange<AgencyListBean>?) {
        val resultLiveData = viewModel.resultLiveData
        // A missing message, or a null response, falls back to an empty string.
        if (response != null && response.data != null && response.isSuccessOrange) {
            resultLiveData.setValue(AgencyListWrapper(response.data!!))
        } else {
            resultLiveData.setValue(ErrorEvent(response?.message ?: ""))
        }
    }
}

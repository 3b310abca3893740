/*
 * Sends a request's outcome to resultLiveData: DefaultOptions.INSTANCE when the response has
 * non-null data and isSuccessOrange is true, otherwise a TextHolder carrying the exception's or
 * response's message, or "" when that is null.
 */
package unnamed

import com.allevo.appframework.http_image.result.ServiceResultOrange
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry

class RankingResultCallback2(val viewModel: RankViewModel) :
    OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<Any>>() {
    override fun onError(e: Exception) {
        viewModel.resultLiveData.setValue(TextHolder(e.message ?: ""))
    }

    override fun onResponse(data: ServiceResultOrange<Any>?) {
        val liveData = viewModel.resultLiveData
        val res = if ((data != null && data.data != null) && data.isSuccessOrange) {
            DefaultOptions.INSTANCE
        } else {
            TextHolder(data?.message ?: "")
        }
        liveData.setValue(res)
    }
}

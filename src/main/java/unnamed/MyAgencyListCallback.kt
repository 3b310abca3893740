package unnamed

import com.allevo.appframework.http_image.result.ServiceResultOrange
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry
import com.dorranix.live.data.bean.bd.AgencyListBean

class MyAgencyListCallback(
    private val target: RankViewModel,
) : OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<AgencyListBean>>() {
    override fun onError(e: Exception) {
        target.resultLiveData.value = TextHolder(e.message ?: "")
    }

    override fun onResponse(o: ServiceResultOrange<AgencyListBean>?) {
        val bean = o?.data
        // A null result, null data or failed status all post TextHolder, using the server message
        // or empty text.
        if (o == null || bean == null || !o.isSuccessOrange()) {
            target.resultLiveData.value = TextHolder(o?.message ?: "")
        } else {
            target.resultLiveData.value = AgencyListHolder(bean)
        }
    }
}

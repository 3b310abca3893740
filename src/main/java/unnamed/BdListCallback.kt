/*
 * Feeds the outcome of a BDListBean request into the rank view model's resultLiveData. Only a
 * successful response that carries data becomes a BDListWrapper. A thrown error, a null response,
 * missing data or a failure flag all become a BDListFailure.
 */
package unnamed

import com.allevo.appframework.http_image.result.ServiceResultOrange
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry
import com.dorranix.live.data.bean.bd.BDListBean

class BdListCallback(private val rankViewModel: RankViewModel) :
    OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<BDListBean>>() {
    override fun onError(e: Exception) {
        rankViewModel.resultLiveData.setValue(BDListFailure(e.message?:""))
    }

    override fun onResponse(kwResponse: ServiceResultOrange<BDListBean>?) {
        val resultLiveData = rankViewModel.resultLiveData
        if (kwResponse?.data != null && kwResponse.isSuccessOrange()) {
            val gsonResponse = kwResponse.data
            val myMedalBeans = gsonResponse as BDListBean
            resultLiveData.setValue(BDListWrapper(myMedalBeans))
        }else{
            resultLiveData.setValue(BDListFailure(kwResponse?.message?:""))
        }
    }
}

package unnamed

import com.allevo.appframework.http_image.result.ServiceResultOrange
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry
import com.dorranix.live.data.bean.bd.BDDataHomeBean

class HomeDataCallback(private val owner: RankViewModel): OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<BDDataHomeBean>>() {
    /**
     * A null exception message is posted as an empty string.
     */
    override fun onError(exception: Exception) {
        owner.resultLiveData.setValue(BDHomeDataFailure(exception.message ?: ""))
    }

    override fun onResponse(result: ServiceResultOrange<BDDataHomeBean>?) {
        // Missing data or an unsuccessful status both become BDHomeDataFailure, carrying the server
        // message or an empty string.
        if (result?.data == null || !result.isSuccessOrange()) {
            owner.resultLiveData.setValue(BDHomeDataFailure(result?.message ?: ""))
        } else {
            owner.resultLiveData.setValue(HomeDataItem(result.data!!))
        }
    }

}

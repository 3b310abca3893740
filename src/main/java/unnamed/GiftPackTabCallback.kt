/*
 * Posts the outcome of a gift-pack tab request to the view model's resultLiveData, as either a
 * success value or an error carrying a message.
 */
package unnamed

import com.allevo.appframework.http_image.result.ServiceResultOrange
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry
import com.dorranix.live.data.bean.bd.GiftPackTabBean

class GiftPackTabCallback(val This: RankViewModel) :
    OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<GiftPackTabBean>>() {
    override fun onError(e: Exception) {
        This.resultLiveData.setValue(GiftPackTabError(e.message ?: ""))
    }

    override fun onResponse(o: ServiceResultOrange<GiftPackTabBean>?) {
        // A null body, null data or a non-success flag all take the error branch, and a missing
        // message becomes empty text.
        if (o?.data != null && o.isSuccessOrange()) {
            This.resultLiveData.setValue(SuccessValue(o.data))
        } else {
            This.resultLiveData.setValue(GiftPackTabError(o?.message ?: ""))
        }
    }
}

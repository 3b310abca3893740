/*
 * Passes a network result to a SalaryModel. Failures and unsuccessful results put an ErrorState2
 * into channelsState. A successful result with data fills bankInfoState, then sets a
 * BillDefaultFragment value in channelsState.
 */
package unnamed

import com.allevo.appframework.http_image.result.ServiceResultOrange
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry
import com.dorranix.live.data.bean.salary.ProxyListBean
import com.dorranix.live.library.ui.me.guild.model.SalaryModel

class ProxyListCallback : OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<ProxyListBean>> {
    val model: SalaryModel
    constructor(model: SalaryModel) : super() {
        this.model = model
    }
    override fun onError(e: Exception) {
        val msg = e.message
        // A null message becomes an empty string.
        model.channelsState.value = ErrorState2(msg ?: "")
    }
    override fun onResponse(data: ServiceResultOrange<ProxyListBean>?) {
        val result = data
        val liveData = model.channelsState
        // A success flag without data is still reported as an error.
        if (result?.data != null && result.isSuccessOrange) {
            model.bankInfoState.value = result.data
            liveData.value = BillDefaultFragment()
        } else {
            liveData.value = ErrorState2(result?.message ?: "")
        }
    }
}

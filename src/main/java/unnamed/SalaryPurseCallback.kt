/*
 * Handles the salary purse response for SalaryModel. On success with data, it sets payeeState to
 * the raw bean and channelsState to a SalaryPurseItem wrapping it. Errors and failed or empty
 * responses set channelsState to SalaryChannelsError and leave payeeState unchanged.
 */
package unnamed

import com.allevo.appframework.http_image.result.ServiceResultOrange
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry
import com.dorranix.live.data.bean.salary.SalaryPurseBean
import com.dorranix.live.library.ui.me.guild.model.SalaryModel

class SalaryPurseCallback(private val model: SalaryModel) :
    OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<SalaryPurseBean>>() {
    override fun onError(e: Exception) {
        model.channelsState.setValue(SalaryChannelsError(e.message ?:""))
    }

    override fun onResponse(kwResponse: ServiceResultOrange<SalaryPurseBean>?) {
        val channelsState = model.channelsState
        if (kwResponse?.data != null && kwResponse.isSuccessOrange()) {
            // Set before channelsState, so payeeState observers receive the bean first.
            model.payeeState.setValue(kwResponse.data)
            val gsonResponse = kwResponse.data
            val unionDetailBean = gsonResponse as SalaryPurseBean
            channelsState.setValue(SalaryPurseItem(unionDetailBean))
        }else{
            channelsState.setValue(SalaryChannelsError(kwResponse?.message ?:""))
        }
    }
}

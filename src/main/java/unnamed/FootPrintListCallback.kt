/*
 * Writes the outcome of a footprint list request into the host's pagingState: a success flag with
 * non-null data becomes an ItemListHolder, while a null response, failure, missing data or
 * exception becomes an ErrorState carrying the message or an empty string.
 */
package unnamed

import com.allevo.appframework.http_image.result.ServiceResultOrange
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry
import com.dorranix.live.data.bean.FootPrintBeanRspSeed

class FootPrintListCallback(
    val host: StateViewModel
) : OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<List<FootPrintBeanRspSeed>>>() {

    override fun onResponse(response: ServiceResultOrange<List<FootPrintBeanRspSeed>>?) {
        val state = host.pagingState
        val result = response?.data
        if (response != null && result != null && response.isSuccessOrange) state.setValue(ItemListHolder(result))
        else state.setValue(ErrorState(response?.message.orEmpty()))
    }

    override fun onError(e: Exception) {
        host.pagingState.setValue(ErrorState(e.message.orEmpty()))
    }
}

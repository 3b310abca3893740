package unnamed

import com.allevo.appframework.http_image.result.ServiceResultOrange
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry
import com.dorranix.live.data.bean.FootPrintBeanRspSeed

/**
 * Maps a footprint fetch to pagingState: the list on success, otherwise an ErrorState carrying
 * the message or an empty string.
 */
class FootPrintCallback internal constructor(
    private val stateViewModel: StateViewModel
) : OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<List<FootPrintBeanRspSeed?>?>>() {

    override fun onError(e: Exception) {
        stateViewModel.pagingState.setValue(ErrorState(e.message ?: ""))
    }

    override fun onResponse(data: ServiceResultOrange<List<FootPrintBeanRspSeed?>?>?) {
        val pagingState = stateViewModel.pagingState
        // A null payload counts as failure even when the call reports success.
        if (data?.getData() == null || !data.isSuccessOrange) {
            pagingState.setValue(ErrorState(data?.message ?: ""))
            return
        }

        pagingState.setValue(ListWrapper(data.getData()!!))
    }
}

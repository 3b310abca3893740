package unnamed

import com.allevo.appframework.http_image.result.ServiceResultOrange
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry
import com.dorranix.live.data.bean.FootPrintBeanRspSeed

/**
 * Answer of /footprintRoom/getList: page 1 replaces the footprint list, a later page is added to
 * it, and a failure is posted with its message.
 */
class FootprintListCallback(@JvmField val model: StateViewModel) :
    OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<List<FootPrintBeanRspSeed>>>() {

    override fun onResponse(data: ServiceResultOrange<List<FootPrintBeanRspSeed>>?) {
        if (data == null || !data.isSuccessOrange) {
            model.pagingState.value = ErrorState(data?.message ?: "")
            return
        }
        val rows = data.data ?: emptyList()
        model.pagingState.value = if (model.pageNum <= 1) PageRefreshed(rows) else PageAppended(rows)
    }

    override fun onError(exception: Exception) {
        model.pagingState.value = ErrorState(exception.message ?: "")
    }
}

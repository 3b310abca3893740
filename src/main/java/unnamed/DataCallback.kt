/*
 * Turns the home-room response into a delivered result. Successful data is copied using scheduler
 * and holder.pageSize and sent with a DispatchTask2 built from the same info and match. Errors,
 * non-success results and missing data send a text message instead.
 */
package unnamed

import com.allevo.appframework.http_image.result.ServiceResultOrange
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry.ResponseCallback

class DataCallback(
    val activity: OnceResultSender,
    val scheduler: Int,
    val holder: HomeRoomViewModel,
    val match: HomeRoomQuery,
) : ResponseCallback<ServiceResultOrange<HomeInfo>>() {
    override fun onError(e: Exception) {
        activity.sendText(e.message.orEmpty())
    }

    override fun onResponse(response: ServiceResultOrange<HomeInfo>?) {
        val info = response?.data
        if (response != null && response.isSuccessOrange && info != null) {
            activity.deliverResult(ItemCopier.copyFor(info, scheduler, holder.pageSize), DispatchTask2(5, info, match))
        } else {
            activity.sendText(response?.message ?: "unknown error")
        }
    }
}

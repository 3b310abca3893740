/*
 * Shows the room-cleared toast only when the response is non-null and reports success; a failed
 * response or any error is ignored silently.
 */
package unnamed

import com.allevo.appframework.http_image.result.ServiceResultOrange
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry
import com.dorranix.live.R

class RoomClearCallback : OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<RoomInfo>>() {
    override fun onResponse(response: ServiceResultOrange<RoomInfo>?) {
        if (response?.isSuccessOrange() != true) return
        ToastHelper.showToast(R.string.pineapple_room_clear_success_toast)
    }

    override fun onError(e: Exception?) = Unit
}

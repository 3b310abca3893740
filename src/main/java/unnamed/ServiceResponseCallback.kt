/*
 * Reacts to a result: a non-null success shows the pineapple_room_refresh_success_toast string, a
 * non-null failure shows the result's own message, and a null result shows nothing.
 */
package unnamed

import com.allevo.appframework.http_image.result.ServiceResultOrange
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry
import com.dorranix.live.R

class ServiceResponseCallback : OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<RoomInfo?>?>() {

    override fun onResponse(response: ServiceResultOrange<RoomInfo?>?) {
        if ((response != null) && response.isSuccessOrange()) {
            ToastHelper.showToast(R.string.pineapple_room_refresh_success_toast)
        } else {
            if (response != null) {
                ToastHelper.showToastMessage(response.message)
            }
        }
    }

    override fun onError(e: Exception?) {
    }
}

/*
 * Handles the response of a request that changes a user's talk status. A null or unsuccessful
 * result shows the server's message and changes nothing. On success it sets the seed's talk status
 * to 1, updates the speak icon in the user card dialog and shows a success toast. A network error
 * shows a generic tips toast.
 */
package unnamed

import android.widget.ImageView
import org.json.JSONObject

import com.allevo.appframework.http_image.result.ServiceResultOrange
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry
import com.dorranix.live.R
import com.dorranix.live.core.user.bean.UserInfoSeed
import com.dorranix.live.library.room.widget.dialog.UserInfoCardDialog

class TalkStatusCallback(
    private val seed: UserInfoSeed,
    private val dialog: UserInfoCardDialog
) : OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<JSONObject?>>() {

    override fun onResponse(serviceResult: ServiceResultOrange<JSONObject?>?) {
        if (serviceResult == null || !serviceResult.isSuccessOrange()) {
            ToastHelper.showMessage(serviceResult?.message)
            return
        }

        // After the status is set, the icon shows band_chat when talkStatus reads 0, and the _def
        // drawable otherwise.
        seed.setTalkStatus(1)
        (dialog.roomToolsBinding?.imgAllowedSpeak as ImageView?)?.setImageResource(
            if (seed.talkStatus == 0) R.drawable.ic_room_user_info_dialog_band_chat
            else R.drawable.ic_room_user_info_dialog_band_chat_def
        )

        ToastHelper.showToast(R.string.strawberry_operate_success)
    }

    override fun onError(exception: Exception) {
        ToastHelper.showToast(R.string.hami_toast_network_tips)
    }
}

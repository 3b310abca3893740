/*
 * Applies the server reply to a mic mute request from the user info card dialog. Every outcome
 * clears the dialog's pending flag. A successful result flips its muted state and swaps the mic
 * icon, and any other result toasts the response message.
 */
package unnamed

import org.json.JSONObject

import android.widget.ImageView
import com.allevo.appframework.http_image.result.ServiceResultOrange
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry
import com.dorranix.live.R
import com.dorranix.live.library.room.widget.dialog.UserInfoCardDialog

class MuteMicCallback(val dialog: UserInfoCardDialog) :
    OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<JSONObject>?>() {
    override fun onError(e: Exception?) {
        dialog.isActionPending = false
    }

    override fun onResponse(response: ServiceResultOrange<JSONObject>?) {
        dialog.isActionPending = false
        if (response != null && response.isSuccessOrange) {
            // The old value is kept so the icon branch below can still choose from it after the
            // flag is flipped.
            val isMuted = dialog.isMuted
            dialog.isMuted = !isMuted
            val toolsItemBinding = dialog.roomToolsBinding
            if (toolsItemBinding != null) {
                val imageView = toolsItemBinding.imgOpenMic as ImageView
                // The icon reflects the new state, which is the inverse of the previous one
                if (!isMuted) {
                    imageView.setImageResource(R.drawable.ic_room_user_info_dialog_mute_mic)
                } else {
                    imageView.setImageResource(R.drawable.ic_room_user_info_dialog_mute_mic_def)
                }
            }
        } else {
            // This branch is also reached when the response is null, which passes a null message.
            ToastHelper.show(response?.message)
        }
    }
}

/*
 * Handles the room input dialog's submit reply: success runs sendCallbacks, if set, then dismisses
 * the dialog; a failure or exception shows its message as a toast, and a null response does
 * nothing.
 */
package unnamed

import org.json.JSONObject

import com.allevo.appframework.http_image.result.ServiceResultOrange
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry

class SubmitCallback(
    val dialog: RoomInputDialog
) : OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<JSONObject>>() {
    override fun onResponse(response: ServiceResultOrange<JSONObject>?) {
        response?.also {
            if (it.isSuccessOrange) {
                dialog.sendCallbacks?.invoke()
                dialog.dismiss()
            } else ToastHelper.show(it.message)
        }
    }

    override fun onError(e: Exception) {
        ToastHelper.show(e.message)
    }
}

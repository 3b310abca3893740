/*
 * Shows a toast after a request to start or close a room. Code 200 picks the start or close
 * success text by startRoom, and any other code shows the response message.
 */
package unnamed

import org.json.JSONObject

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry
import com.dorranix.live.R

/**
 * 开启/关闭房间结果回调
 */
class RoomSwitchCallback(val startRoom:Boolean) :OkHttpManagerCherry.ResponseCallback<JSONObject>() {
    override fun onError(e: Exception) {
    }

    override fun onResponse(response: JSONObject?) {
        if(response==null){
            return
        }
        // A missing or non-integer code becomes -1, so it takes the message branch.
        val code = try {
            response.getInt("code")
        }catch (e:Exception){
            -1
        }
        if(code==200){
            if(startRoom){
                ToastHelper.showStringRes(R.string.pineapple_room_start_success_toast)
            }else{
                ToastHelper.showStringRes(R.string.pineapple_room_close_success_toast)
            }
        }else{
            val msg = response.optString("message","")
            ToastHelper.showMessage(msg)
        }
    }
}

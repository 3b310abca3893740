/*
 * Handles the reply to a like request and reports it through activity.checkBlacklist: a network
 * error or a non-200 reply passes null, and a 200 reply whose likedSend is 1 or 2 passes an
 * ActionSheetItem.
 */
package unnamed

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry
import com.dorranix.live.R
import com.dorranix.live.ui.page.me.UserInfoActivityApple
import org.json.JSONObject

class SendLikeCallback(val activity: UserInfoActivityApple) :
    OkHttpManagerCherry.ResponseCallback<JSONObject>() {

    override fun onError(e: Exception?) {
        activity.checkBlacklist(null)
    }

    override fun onResponse(response: JSONObject?) {
        if (response != null) {
            // -1 stays as the code when "code" is missing or not an int, so such a reply falls
            // through to the null call at the end.
            var code = -1
            try {
                code = response.getInt("code")
            } catch (_: Exception) {
            }
            if (code == 200) {
                // A 200 reply returns early even when "data" is absent or likedSend is not 1 or 2,
                // and in that case checkBlacklist is not called at all.
                response.optJSONObject("data")?.let { json ->
                    var opType = -1
                    try {
                        opType = json.getInt("likedSend")
                    } catch (_: Exception) {
                    }

                    //成功
                    if (opType == 1 || opType == 2) {
                        // opType 1 picks the close message and 2 picks the open message.
                        activity.checkBlacklist(
                            ActionSheetItem(
                                activity.getString(
                                    if (opType == 1) R.string.hami_user_info_close_msg
                                    else R.string.hami_user_info_open_msg
                                ), PaddingInsets(opType, 5)
                            )
                        )
                    }
                }
                return
            }
        }
        activity.checkBlacklist(null)
    }
}

/*
 * Turns a switch-list HTTP response into an ActivityDialogInfoRspSeed and pushes it into an
 * observable. On error or a null response the observable gets null. Otherwise it always gets a
 * seed, and the seed's fields are filled only when code is 200, each from the isEff of the data
 * entry whose switchName matches.
 */
package unnamed

import org.json.JSONObject

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry
import com.dorranix.live.data.bean.ActivityDialogInfoRspSeed
import com.dorranix.live.data.constant.GameKey

class ActivityDialogCallback(
    val callback: ObservableData<Any?>,
) : OkHttpManagerCherry.ResponseCallback<JSONObject>() {
    /**
     * Any request failure is reported the same way as a null response, as a null value.
     */
    override fun onError(e: Exception?) {
        this.callback.setValue(null)
    }

    override fun onResponse(response: JSONObject?) {
        val activityDialogInfoRspSeed = ActivityDialogInfoRspSeed()
        if (response != null) {
            var code = -1
            try {
                code = response.getInt("code")
            } catch (e: Exception) {
                // a missing code leaves -1, so the switches stay unset
            }
            // Only 200 fills the seed; any other code still delivers the seed, with its fields
            // left at their defaults.
            if (code == 200) {
                // getJSONArray throws if data is missing or is not an array; the entries are
                // copied into a list so they can be indexed.
                val list = response.getJSONArray("data").let { array -> List(array.length()) { array.get(it) } }
                for (i in list.indices) {
                    // Each entry is checked against every switch name. An entry lacking switchName
                    // or isEff reads as an empty string, and when two entries share a name the
                    // later one wins.
                    if ((list.get(i) as JSONObject).optString("switchName", "") == "activity_turntable_switch") {
                        activityDialogInfoRspSeed.activity_turntable_switch = (list.get(i) as JSONObject).optString("isEff", "")
                    }
                    if ((list.get(i) as JSONObject).optString("switchName", "") == "activity_redpack_switch") {
                        activityDialogInfoRspSeed.activity_redpack_switch = (list.get(i) as JSONObject).optString("isEff", "")
                    }
                    if ((list.get(i) as JSONObject).optString("switchName", "") == GameKey.CATCH_FISH_KEY_Mulberry.key) {
                        activityDialogInfoRspSeed.activity_catchfish_switch = (list.get(i) as JSONObject).optString("isEff", "")
                    }
                    if ((list.get(i) as JSONObject).optString("switchName", "") == GameKey.ACTIVITY_LIVE_GAME_SWITCH.key) {
                        activityDialogInfoRspSeed.liveGameSwitch = (list.get(i) as JSONObject).optString("isEff", "")
                    }
                    if ((list.get(i) as JSONObject).optString("switchName", "") == GameKey.FRUIT_KEY_Mulberry.key) {
                        activityDialogInfoRspSeed.activity_fruit_machine = (list.get(i) as JSONObject).optString("isEff", "")
                    }
                    if ((list.get(i) as JSONObject).optString("switchName", "") == "audit_find_switch") {
                        activityDialogInfoRspSeed.audit_find_switch = (list.get(i) as JSONObject).optString("isEff", "")
                    }
                    if ((list.get(i) as JSONObject).optString("switchName", "") == GameKey.POKER_KEY_Mulberry.key) {
                        activityDialogInfoRspSeed.activity_kingdom_switch =
                            (list.get(i) as JSONObject).optString("isEff", "")
                    }
                }
            }
            this.callback.setValue(activityDialogInfoRspSeed)
            return
        }
        this.callback.setValue(null)
    }
}

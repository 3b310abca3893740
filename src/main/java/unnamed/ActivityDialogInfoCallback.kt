/*
 * Turns a JSON response into an ActivityDialogInfoRspSeed and hands it to the observable. A
 * network error or a null response yields null. Otherwise it yields a bean, and when code is 200
 * its gift_num_switch flag is set from the "gift_num_switch" entry of the data array.
 */
package unnamed

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry
import com.dorranix.live.data.bean.ActivityDialogInfoRspSeed
import org.json.JSONObject

class ActivityDialogInfoCallback(private val callback: ObservableData<ActivityDialogInfoRspSeed?>) :
    OkHttpManagerCherry.ResponseCallback<JSONObject?>() {
    override fun onError(e: Exception) {
        callback.setValue(null)
    }

    override fun onResponse(response: JSONObject?) {
        val bean = ActivityDialogInfoRspSeed()
        var code = -1

        // 外层 code 判断
        if (response != null) {
            try {
                code = response.getInt("code")
            } catch (e: Exception) {
            }
        }
        if (code == 200) {
            val data = response!!.getJSONArray("data").let { array -> List(array.length()) { array.get(it) } }
            for (i in data.indices) {
                if ((data[i] as JSONObject).optString("switchName", "")
                        .equals("gift_num_switch")
                ) {
                    val json = data[i] as JSONObject
                    var isEff = false
                    try {
                        // A matching entry without a readable boolean isEff sets the flag to
                        // false, and a later duplicate entry overwrites an earlier one.
                        isEff = json.getBoolean("isEff")
                    } catch (e: Exception) {
                    }
                    bean.setGift_num_switch(isEff)
                }
            }
        }

        // 回调
        callback.setValue(if (response != null) bean else null)
    }
}

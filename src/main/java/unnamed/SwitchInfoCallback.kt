/*
 * Turns a JSON switch-config response into a seed object and publishes it to the observable
 * listener. For two switch names it also writes the config value to the config cache under the
 * same key.
 */
package unnamed

import org.json.JSONObject

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry
import com.dorranix.live.core.room.bean.OneSwitchInfoSeed

class SwitchInfoCallback(
    val listener: ObservableData<Any?>,
    val switchName: String
) : OkHttpManagerCherry.ResponseCallback<JSONObject>() {

    override fun onError(exception: Exception) {
        // An error publishes null, the same as a null response.
        listener.value = null
    }

    override fun onResponse(response: JSONObject?) {
        val seed = OneSwitchInfoSeed()
        if (response != null) {
            // A missing or non-integer code stays at -1 and counts as a failure.
            var code = -1
            try {
                code = response.getInt("code")
            } catch (ignore: Exception) {
            }
            if (code == 200) {
                // data and configStatus are required, since getJSONObject and getInt throw if they
                // are missing; the other fields default to an empty string.
                val data = response.getJSONObject("data")
                seed.setConfigId(data.optString("configId", ""))
                seed.setNameSpace(data.optString("nameSpace", ""))
                seed.setConfigName(data.optString("configName", ""))
                seed.setConfigValue(data.optString("configValue", ""))
                seed.setConfigStatus(data.getInt("configStatus"))
                if (switchName == "mic_double_switch") {
                    ConfigCache.getInstance("").putString2("mic_double_switch", seed.getConfigValue())
                }
                if (switchName == "family_rank_switch") {
                    ConfigCache.getInstance("").putString2("family_rank_switch", seed.getConfigValue())
                }
            }
            // Any non-null response publishes a seed, and an empty seed is published when the code
            // is not 200.
            listener.value = seed as Any
            return
        }
        listener.value = null
    }
}

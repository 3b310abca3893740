package unnamed

import net.quantumnexus.sdk.QuantumNexusSDK
import org.json.JSONException
import org.json.JSONObject

class TransportProbeTask : Runnable {
    // Selects the task run() performs: 2 emits a game proxy socket event to the SDK
    @JvmField val mode: Int
    @JvmField val primary: Any?
    @JvmField val secondary: Any?
    @JvmField val callback: Any?
    @JvmField val flag: Any?
    @JvmField val extra: Any?

    constructor(callback: String?, secondary: String?, flag: String?, extra: String?, primary: Int?) {
        mode = 2
        this.callback = callback
        this.secondary = secondary
        this.primary = primary
        this.flag = flag
        this.extra = extra
    }

    override fun run() {
        when (mode) {
            2 -> {
                val s1 = callback as String?
                val s2 = secondary as String?
                val integer = primary as Int?
                val s3 = flag as String?
                val s4 = extra as String?
                try {
                    val json = JSONObject().apply {
                        // connId is always present, as an empty string when null.
                        put("connId", s1 ?: "")
                        if (s2 != null) put("data", s2)
                        if (integer != null) put("code", integer)
                        // reason is sent only with WS_CLOSE and message only with WS_ERROR;
                        // otherwise s4 is dropped.
                        if ("WS_CLOSE" == s3 && s4 != null) put("reason", s4)
                        if ("WS_ERROR" == s3 && s4 != null) put("message", s4)
                    }
                    QuantumNexusSDK.event(s3, json)
                } catch (e: JSONException) {
                    ViewFinder.logError("GameProxyBridge emit: ${e.message}")
                }
            }
        }
    }
}

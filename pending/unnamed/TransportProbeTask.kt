package unnamed

import android.content.Context
import android.net.http.HttpResponseCache
import android.util.Log
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.Serializable
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.URL
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock
import kotlin.jvm.internal.Ref
import net.quantumnexus.sdk.QuantumNexusSDK
import org.json.JSONException
import org.json.JSONObject

class TransportProbeTask : Runnable {
    // Selects which of the tasks below run() performs
    @JvmField val mode: Int
    @JvmField val primary: Any?
    @JvmField val secondary: Any?
    @JvmField val callback: Any?
    @JvmField val flag: Any?
    @JvmField val extra: Any?

    constructor(secondary: Any?, primary: Serializable?, callback: Serializable?, flag: Any?, extra: Any?, mode: Int) {
        this.mode = mode
        this.secondary = secondary
        this.primary = primary
        this.callback = callback
        this.flag = flag
        this.extra = extra
    }

    constructor(primary: BridgeHost, url: URL, callback: ResultMapper, flag: Ref.BooleanRef, extra: CredentialLambda) {
        mode = 1
        this.primary = primary
        this.secondary = url
        this.callback = callback
        this.flag = flag
        this.extra = extra
    }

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
            0 -> {
                val url = secondary as URL
                val ref = primary as Ref.ObjectRef<String?>
                val s1 = callback as String
                val lock = flag as ReentrantLock
                val condition = extra as Condition
                val conn = url.openConnection() as HttpURLConnection
                try {
                    val text = conn.inputStream.bufferedReader(Charsets.UTF_8).readText()
                    // Closes the body stream before disconnect, after the whole text is read.
                    conn.inputStream.close()
                    // optString yields an empty string when the key is absent, so a reply without
                    // it still sets ref.element.
                    ref.element = JSONObject(text).optString(s1)
                } catch (e: Exception) {
                    Log.d(NumberFormatter::class.java.name, e.message ?: "Error getting public key")
                } finally {
                    conn.disconnect()
                    // Signalling happens in finally so the waiter wakes even when the fetch fails;
                    // ref.element is then left unchanged.
                    lock.lock()
                    try {
                        condition.signal()
                    } finally {
                        lock.unlock()
                    }
                }
            }
            1 -> {
                val hm = primary as BridgeHost?
                val url = secondary as URL
                val tt = callback as ResultMapper
                val ref = flag as Ref.BooleanRef
                val g = extra as CredentialLambda
                try {
                    // With no installed response cache a null host fails here with a
                    // NullPointerException, which the catch below passes to tt.
                    if (HttpResponseCache.getInstalled() == null) {
                        hm!!
                    }
                    (url.openConnection() as? HttpURLConnection)?.apply {
                        // 20 s limit on connecting only; the request asks the server to close the
                        // connection after the reply.
                        connectTimeout = 20000
                        requestMethod = "GET"
                        setRequestProperty("Connection", "close")
                        connect()
                    }?.let { conn2 ->
                        conn2.inputStream.use { input ->
                            ByteArrayOutputStream().use { out ->
                                var len: Int
                                val data = ByteArray(4096)
                                // Stop reading as soon as the flag is raised
                                while (!ref.element) {
                                    len = input.read(data, 0, data.size)
                                    if (len == -1) {
                                        break
                                    } else {
                                        out.write(data, 0, len)
                                    }
                                }
                                // If the flag was raised mid-read, the partial bytes are dropped
                                // and g is never called; tt is not called either.
                                if (!ref.element) {
                                    ByteArrayInputStream(out.toByteArray()).use { s ->
                                        g(s)
                                    }
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.message
                    e.printStackTrace()
                    tt(e)
                }
            }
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
            else -> {
                // Any mode other than 0, 1 or 2 runs this endpoint race.
                val context = secondary as Context
                val ss = primary as Array<String>
                val reference = callback as AtomicReference<NamedValue?>
                val latch = flag as CountDownLatch
                val list = extra as MutableList<EndpointCandidate>
                for (i1 in ss.indices) {
                    // Another task already won, so remaining endpoints are skipped.
                    if (reference.get() != null) break
                    val s1 = ss[i1]
                    val view = ConfigFetcher.keys
                    val probeTimeoutMs = EndpointProbe.probePort(s1, EndpointConfig.getUrls())
                    val j = HttpHelper.httpGet(StringUtils2.builder(s1, "/game_libs.json").append(ConfigFetcher.suffix()).toString(), HttpHelper.getHeadClient())
                    val s2 = j.message
                    val e = j.cause
                    if (s2 != null) {
                        // Only the first successful probe wins the race
                        if (reference.compareAndSet(null, NamedValue("http", s1, probeTimeoutMs))) {
                            ConfigFetcher.save(context, s1, s2)
                            ViewFinder.logInfo("Init transport race winner: HTTP $s1")
                            latch.countDown()
                        }
                        // A successful reply ends the loop even when this task lost the race.
                        break
                    }
                    // Only timed-out endpoints are kept as fallback candidates; other failures are
                    // just logged.
                    if (e is SocketTimeoutException) {
                        list.add(EndpointCandidate("http", s1, probeTimeoutMs))
                    }
                    ViewFinder.logWarn("Init HTTP central probe failed: $s1${if (e != null) ", ${e.message}" else ""}")
                }
            }
        }
    }
}

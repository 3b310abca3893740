/*
 * Sends analytics event payloads as JSON to a rotating set of HTTP endpoints or TCP hosts.
 * sendEvent tries the preferred transport first and then the other one. Transport choice and
 * endpoint indices live in static fields guarded by stateLock and are persisted to
 * qn_events_transport.json under BindingAdapters.dataDir. sendEvent loads that file once, before
 * its first send. enqueueEvent builds a payload from the current config and submits it to a
 * single-thread executor. Pending events persist in their own file and unhosted log lines in
 * pendingLogs; flags under flushLock keep each kind of flush worker from being queued twice while
 * its flag is set.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import net.quantumnexus.sdk.QuantumNexusSDK;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class EventLogSender {
    /**
     * sendViaHttp tries these base URLs in rotation, starting from the given index, and appends
     * /api/event to each.
     */
    public static final String[] HTTP_ENDPOINTS = {
            "https://log3.telemetry.example",
            "https://cdn.telemetry.example",
            "http://203.0.113.10:10003",
    };
    /**
     * Host strings come from LiveUtils.normalizeEndpoints, given two hosts and one port, and
     * sendViaTcp walks them in the same rotating way.
     */
    public static final String[] TCP_HOSTS = LiveUtils.normalizeEndpoints(
            new String[]{"log.telemetry.example", "203.0.113.10"},
            new int[]{10007}
    );
    /**
     * Held around reads and writes of httpIndex, tcpIndex, preferTcp, transportPrefsLoaded,
     * lastFailureTime and pendingLogs.
     */
    public static final Object stateLock = new Object();
    public static int httpIndex = 0;
    public static int tcpIndex = 0;
    public static boolean preferTcp = false;
    public static boolean transportPrefsLoaded = false;

    /**
     * Zero means no failure has been recorded; isFailureExpired treats only a positive value as a
     * timestamp.
     */
    public static long lastFailureTime = 0;

    public static final ArrayList pendingLogs = new ArrayList();
    /**
     * Guards only the two scheduled flags; each executor submission happens after this lock is
     * released.
     */
    public static final Object flushLock = new Object();
    public static boolean eventWorkerScheduled = false;
    public static boolean pendingFlushScheduled = false;
    /**
     * Single worker thread, so submitted dispatchers and message runnables run one at a time in
     * submission order.
     */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static void resetFailureTime() {
        synchronized (stateLock) {
            lastFailureTime = 0;
        }
    }

    /**
     * Returns the UTF-8 text of one read call into a buffer sized by file.length(). A read
     * returning zero or -1 yields an empty string, and the stream is closed even if reading
     * throws.
     */
    public static String readFile(File file) throws java.io.IOException {
        java.io.FileInputStream fis = new java.io.FileInputStream(file);
        try {
            byte[] content = new byte[(int) file.length()];
            int len = fis.read(content);
            if (len <= 0) return "";
            return new String(content, 0, len, StandardCharsets.UTF_8);
        } finally {
            fis.close();
        }
    }

    /**
     * Creates missing parent directories first, then truncates the file and writes the UTF-8 bytes
     * of content.
     */
    public static void writeFile(File file, String content) throws java.io.IOException {
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        FileOutputStream fos = new FileOutputStream(file, false);
        try {
            fos.write(content.getBytes(StandardCharsets.UTF_8));
        } finally {
            fos.close();
        }
    }

    /**
     * Tries each HTTP endpoint once, starting at startIndex and wrapping around: with three
     * endpoints and startIndex 2, the order is 2, 0, 1. startIndex must be non-negative, because a
     * negative sum gives a negative remainder in Java. Returns the index of the first endpoint
     * that answers with a successful status, or an index of -1 with no success once all have
     * failed.
     */
    public static SendResult sendViaHttp(int startIndex, String payloadJson) {
        for (int i = 0; i < HTTP_ENDPOINTS.length; i++) {
            int idx = (startIndex + i) % HTTP_ENDPOINTS.length;
            String url = StringUtils2.concat(new StringBuilder(), HTTP_ENDPOINTS[idx], "/api/event");

            // Extract event name for logging
            String eventName = "?";
            // The payload is parsed only to label log lines; a null, empty or non-JSON payload
            // keeps the name ?.
            if (payloadJson != null && !payloadJson.isEmpty()) {
                try {
                    JSONObject p = new JSONObject(payloadJson);
                    String n = p.optString("name", "");
                    if (!n.isEmpty()) eventName = n;
                } catch (JSONException ignored) {
                    // keep default event name "?"
                }
            }

            RequestBody body = RequestBody.Companion.create(payloadJson, HttpHelper.JSON);
            Request.Builder reqBuilder = new Request.Builder();
            reqBuilder.url(url);
            reqBuilder.method("POST", body);
            Request request = reqBuilder.build();

            // execute() runs the call synchronously on this thread, and try-with-resources closes
            // the response. A non-success code, an unknown host or any other IOException falls
            // through to the next endpoint.
            try (Response response = HttpHelper.getDefaultClient().newCall(request).execute()) {
                if (response.isSuccessful()) {
                    ViewFinder.info("sendEvent success " + eventName + " [" + HTTP_ENDPOINTS[idx] + "]");
                    return new SendResult(idx, true, false);
                }
                ViewFinder.warn("httpPost HTTP " + response.code() + ": " + url);
            } catch (java.net.UnknownHostException e) {
                ViewFinder.warn(StringUtils2.builder("httpPost DNS failed: ", url, ", ").append(e.getMessage()).toString());
            } catch (java.io.IOException e) {
                ViewFinder.warn(StringUtils2.builder("httpPost error: ", url, ", ").append(e.getMessage()).toString());
            }
            ViewFinder.warn(StringUtils2.builder("sendEvent error ", eventName, " [").append(HTTP_ENDPOINTS[idx]).append("]").toString());
        }
        return new SendResult(-1, false, false);
    }

    /**
     * Parses the payload into the separate fields TcpSocketPool.sendEventTcp expects, with
     * defaults such as uid qt and value 0 for missing keys. It then tries each TCP host once, from
     * startIndex, in the same wrapping order as sendViaHttp. Invalid JSON is logged and reported
     * as a failure without contacting any host.
     */
    public static SendResult sendViaTcp(int startIndex, String payloadJson) {
        try {
            JSONObject p = new JSONObject(payloadJson);
            String uid = p.optString("uid", "qt");
            String platform = p.optString("platform", "");
            String gameName = p.optString("game_name", "");
            String lang = p.optString("lang", "");
            String os = p.optString("os", "");
            String model = p.optString("model", "");
            String name = p.optString("name", "");
            String param = p.optString("param", "");
            long value = p.optLong("value", 0);
            for (int i = 0; i < TCP_HOSTS.length; i++) {
                int idx = (startIndex + i) % TCP_HOSTS.length;

                if (TcpSocketPool.sendEventTcp(TCP_HOSTS[idx], uid, platform, gameName, lang, os, model, name, param, value)) {
                    String eventName = name.isEmpty() ? "?" : name;
                    ViewFinder.info("sendEvent success " + eventName + " [tcp:" + TCP_HOSTS[idx] + "]");
                    return new SendResult(idx, true, true);
                }
            }
        } catch (JSONException e) {
            ViewFinder.warn("sendEvent TCP parse error: " + e.getMessage());
        }
        return new SendResult(-1, false, false);
    }

    /** Returns the host of an http endpoint, or "transport:address" for other transports. */
    public static String endpointLabel(String transport, String address) {
        if (transport != null && address != null) {
            if ("http".equals(transport)) {
                if (address.isEmpty()) {
                    return "";
                }
                if (address.contains("://") || address.contains("/")) {
                    try {
                        String host = URI.create(address.contains("://") ? address : "https://".concat(address)).getHost();
                        if (host != null) {
                            return host;
                        }
                    } catch (Exception ignored) {
                        // fall back to the raw address
                    }
                }
                return address;
            }
            // Non-http transports are labelled transport:address; for example, tcp and h:1 give
            // tcp:h:1.
            return StringUtils2.concat(transport, ":", address);
        }
        // A null transport or address gives an empty label.
        return "";
    }

    public static boolean isFailureExpired() {
        synchronized (stateLock) {
            // True only once a failure has been recorded and at least 300000 ms, five minutes,
            // have passed since it; with lastFailureTime at zero it is always false.
            return lastFailureTime > 0 && (System.currentTimeMillis() - lastFailureTime >= 5 * 60 * 1000);
        }
    }

    /**
     * The flag is checked and set under flushLock, so concurrent callers queue at most one
     * SessionEventDispatcher(25) until the flag is cleared elsewhere.
     */
    public static void scheduleEventFlush() {
        synchronized (flushLock) {
            if (eventWorkerScheduled) return;
            eventWorkerScheduled = true;
        }
        executor.execute(new SessionEventDispatcher(25));
    }

    public static boolean isTransportAvailable(boolean isError) {
        // Uses errorLogger when isError is true and logger otherwise, and returns true only when
        // that logger exists and its uploadErrorLog flag is set.
        RoomAllDoingsObserver param = isError ? QuantumConfig.getInstance().errorLogger : QuantumConfig.getInstance().logger;
        return param != null && param.uploadErrorLog;
    }

    /**
     * Builds the event payload from the current config and submits it as a MessageRunnable; this
     * method itself does no network I/O.
     */
    public static void enqueueEvent(int value, String name, String param) {
        SafeText options = QuantumConfig.getInstance().options;
        String platform = QuantumConfig.getInstance().clientVersion;
        String gameName = QuantumNexusSDK.getGameName();

        String uid, os, model;
        // When options.text2 is null, uid falls back to qt with an empty os and model; otherwise
        // text2, text4 and text5 supply all three.
        if (options.text2 == null) {
            uid = "qt"; os = ""; model = "";
        } else {
            uid = options.text2;
            os = options.text4;
            model = options.text5;
        }

        try {
            JSONObject builder = new JSONObject();
            builder.put("uid", uid);
            builder.put("platform", platform);
            builder.put("name", name);
            builder.put("param", param);
            builder.put("value", value);
            // The local named os is written under the lang key, while the os key always gets the
            // literal android.
            builder.put("lang", os);
            builder.put("os", "android");
            builder.put("model", model);
            builder.put("game_name", gameName);
            String payloadJson = builder.toString();
            executor.execute(new MessageRunnable(payloadJson, 7));
        } catch (JSONException e) {
            ViewFinder.warn("sendEvent error: " + e.getMessage());
        }
    }

    /**
     * Writes preferTcp, httpIndex and tcpIndex to the same file and keys that sendEvent reads
     * back. It does nothing when dataDir is null and logs any failure. dataDir is joined directly
     * to the file name, so it must end with a separator. Every caller in this class holds
     * stateLock, so the three values are written as one snapshot.
     */
    public static void saveTransportPrefs() {
        if (BindingAdapters.dataDir != null) {
            try {
                JSONObject transport = new JSONObject();
                transport.put("preferTcp", preferTcp);
                transport.put("httpIndex", httpIndex);
                transport.put("tcpIndex", tcpIndex);
                File file = new File(BindingAdapters.dataDir + "qn_events_transport.json");
                writeFile(file, transport.toString());
            } catch (Exception e) {
                StringUtils2.logWithCause(e, new StringBuilder("sendEvent save transport prefs error: "));
            }
        }
    }

    public static void savePreferTcp(boolean value) {
        // The value is set and persisted while stateLock is still held, so the file records it
        // together with the current indices.
        synchronized (stateLock) {
            preferTcp = value;
            saveTransportPrefs();
        }
    }

    /**
     * A negative index marks a failed send, so nothing is recorded. Otherwise the winning index is
     * stored for its transport and the preference is switched to that transport, with a save after
     * each step. For example, a TCP success at index 1 sets tcpIndex to 1 and preferTcp to true.
     */
    public static void applyResult(SendResult result) {
        if (result.index < 0) return;
        if (result.viaTcp) {
            synchronized (stateLock) {
                tcpIndex = result.index;
                saveTransportPrefs();
            }
            savePreferTcp(true);
        } else {
            synchronized (stateLock) {
                httpIndex = result.index;
                saveTransportPrefs();
            }
            savePreferTcp(false);
        }
    }

    /**
     * Formats the payload as name|value|param: name level_up, value 3 and param easy give
     * level_up|3|easy. Missing keys or unparseable JSON leave the defaults ?, 0 and an empty
     * param. The line is appended to pendingLogs, with a warning, only when
     * dispatchSdkLogHostEvent returns false.
     */
    public static void logSdkEvent(String payloadJson) {
        String eventName = "?", param = "";
        long value = 0;
        if (payloadJson != null && !payloadJson.isEmpty()) {
            try {
                JSONObject data = new JSONObject(payloadJson);
                String n = data.optString("name", "");
                if (!n.isEmpty()) eventName = n;
                param = data.optString("param", "");
                value = data.optLong("value", 0);
            } catch (JSONException ignored) {}
        }
        String line = eventName + "|" + value + "|" + param;
        if (QuantumNexusSDK.dispatchSdkLogHostEvent(line)) {
            return;
        }
        synchronized (stateLock) {
            pendingLogs.add(line);
        }
        ViewFinder.warn("sendEvent: sdk_log queued (no host callback): " + line);
    }

    /**
     * Uses the same once-only guard as scheduleEventFlush, but with its own flag and a
     * SessionEventDispatcher(27), so the two kinds of flush are queued independently.
     */
    public static void schedulePendingFlush() {
        synchronized (flushLock) {
            if (pendingFlushScheduled) return;
            pendingFlushScheduled = true;
        }
        executor.execute(new SessionEventDispatcher(27));
    }

    /**
     * Sends one payload through the preferred transport and, if that fails, through the other. It
     * returns the first success or else the preferred transport's failure. A fallback success
     * flips and saves preferTcp, but httpIndex and tcpIndex are not changed here; applyResult does
     * that.
     */
    public static SendResult sendEvent(String payloadJson) {
        synchronized (stateLock) {
            // Preferences are loaded on the first call only. The flag is set before reading, so a
            // missing, empty or unreadable file leaves the initial values and is never read again.
            if (!transportPrefsLoaded) {
                transportPrefsLoaded = true;
                if (BindingAdapters.dataDir != null) {
                    File file = new File(BindingAdapters.dataDir + "qn_events_transport.json");
                    if (file.exists()) {
                        try {
                            String jsonStr = readFile(file);
                            if (!jsonStr.isEmpty()) {
                                JSONObject transport = new JSONObject(jsonStr);
                                preferTcp = transport.optBoolean("preferTcp", false);
                                httpIndex = transport.optInt("httpIndex", 0);
                                tcpIndex = transport.optInt("tcpIndex", 0);
                            }
                        } catch (Exception e) {
                            ViewFinder.warn("sendEvent load transport prefs error: " + e.getMessage());
                        }
                    }
                }
            }
        }

        boolean useTcp;
        // Each shared field is copied under the lock, and the lock is released before any network
        // call, so a slow send does not hold stateLock.
        synchronized (stateLock) {
            useTcp = preferTcp;
        }

        // Try preferred transport first (only update preference on success)
        if (useTcp) {
            int tryIndex;
            synchronized (stateLock) {
                tryIndex = tcpIndex;
            }
            SendResult result = sendViaTcp(tryIndex, payloadJson);
            if (result.success) return result;

            // TCP failed, try HTTP as fallback
            int httpTryIndex;
            synchronized (stateLock) {
                httpTryIndex = httpIndex;
            }
            SendResult httpResult = sendViaHttp(httpTryIndex, payloadJson);
            if (httpResult.success) {
                savePreferTcp(false); // HTTP worked, switch preference
                return httpResult;
            }
            return result; // Return TCP failure
        } else {
            int tryIndex;
            synchronized (stateLock) {
                tryIndex = httpIndex;
            }
            SendResult result = sendViaHttp(tryIndex, payloadJson);
            if (result.success) return result;

            // HTTP failed, try TCP as fallback
            int tcpTryIndex;
            synchronized (stateLock) {
                tcpTryIndex = tcpIndex;
            }
            SendResult tcpResult = sendViaTcp(tcpTryIndex, payloadJson);
            if (tcpResult.success) {
                savePreferTcp(true); // TCP worked, switch preference
                return tcpResult;
            }
            return result; // Return HTTP failure
        }
    }

    /**
     * Reads an array of objects with id, json and failCount into PendingEvent instances. A null
     * dataDir, a missing file, empty content or any parse error, including a single entry missing
     * a key, returns an empty list.
     */
    public static ArrayList loadPendingEvents() {
        if (BindingAdapters.dataDir == null) return new ArrayList();
        File file = new File(StringUtils2.concat(new StringBuilder(), BindingAdapters.dataDir, "qn_pending_events.json"));
        if (!file.exists()) return new ArrayList();
        try {
            String jsonStr = readFile(file);
            if (jsonStr.isEmpty()) return new ArrayList();
            JSONArray array = new JSONArray(jsonStr);
            ArrayList list = new ArrayList(array.length());
            for (int i = 0; i < array.length(); i++) {
                JSONObject obj = array.getJSONObject(i);
                list.add(new PendingEvent(obj.getString("id"), obj.getString("json"), obj.getInt("failCount")));
            }
            return list;
        } catch (Exception e) {
            ViewFinder.warn("sendEvent load pending error: " + e.getMessage());
            return new ArrayList();
        }
    }

    /**
     * Writes the same id/json/failCount layout that loadPendingEvents reads. An empty list deletes
     * the file instead, which loadPendingEvents also reads as empty. An element that is not a
     * PendingEvent throws ClassCastException, which the catch logs, and the file is left
     * unwritten.
     */
    public static void savePendingEvents(ArrayList list) {
        if (BindingAdapters.dataDir == null) return;
        File file = new File(StringUtils2.concat(new StringBuilder(), BindingAdapters.dataDir, "qn_pending_events.json"));
        try {
            if (list.isEmpty()) {
                if (file.exists()) file.delete();
                return;
            }
            JSONArray array = new JSONArray();
            for (int i = 0; i < list.size(); i++) {
                PendingEvent event = (PendingEvent) list.get(i);
                JSONObject obj = new JSONObject();
                obj.put("id", event.id);
                obj.put("json", event.json);
                obj.put("failCount", event.failCount);
                array.put(obj);
            }
            writeFile(file, array.toString());
        } catch (Exception e) {
            StringUtils2.logWithCause(e, new StringBuilder("sendEvent save pending error: "));
        }
    }


}

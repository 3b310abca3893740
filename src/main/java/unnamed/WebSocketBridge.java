package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

/**
 * The game bridge's socket table (WebSocketTask): the open game sockets by connection id, the
 * thread they run and send on, and the checks and error events the WS_* operations share.
 */
public final class WebSocketBridge {
    /** A connection id: letters, digits, '_' or '-', at most 32 (the frame header's limit). */
    public static final Pattern connIdPattern = Pattern.compile("[A-Za-z0-9_-]{1,32}");
    public static final ConcurrentHashMap<String, GameProxyConnectionTask> connections = new ConcurrentHashMap<>();
    public static final ExecutorService executor = Executors.newCachedThreadPool();
    /** An empty payload, read by the bridge before it parses an operation. */
    public static final byte[] sharedBytes = new byte[0];

    private WebSocketBridge() {
    }

    /** The operation's JSON argument, or null when it is missing or not a JSON object. */
    public static JSONObject parseJson(String text) {
        if (text == null) {
            return null;
        }
        try {
            return new JSONObject(text);
        } catch (JSONException e) {
            return null;
        }
    }

    /** Tells the game that an operation on connId failed (a WS_ERROR event). */
    public static void sendError(String connId, String message) {
        ActiveTaskRegistry.reportError(connId, message);
    }
}

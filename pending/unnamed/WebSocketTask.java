/*
 * Runs one queued bridge call from a TaskRunnable4, chosen by caseIndex: 0 handles socket
 * commands, 1 forwards to the sound bridge, and any other index reports a game event to a
 * GameJsBridge. Socket commands parse a JSON argument and share WebSocketBridge's connections map,
 * keyed by connId, and its executor, which runs all connecting, sending and closing off this
 * thread. Failures are reported with sendError. A connId must be connected before send accepts
 * data for it.
 */
package unnamed;

import net.quantumnexus.sdk.QuantumNexusSDK;

import org.json.JSONObject;

public final class WebSocketTask implements Runnable {
    public final int caseIndex;
    public final TaskRunnable4 payload;

    public WebSocketTask(TaskRunnable4 payload, int caseIndex) {
        this.caseIndex = caseIndex;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (caseIndex) {
            case 0: {
                final TaskRunnable4 payload = this.payload;
                // secondary names the operation and tertiary holds its JSON; a null or
                // unrecognised operation does nothing.
                final String op = (String) payload.secondary;
                final String url = (String) payload.tertiary;
                final byte[] bytes = WebSocketBridge.sharedBytes;
                if (op != null) {
                    String hashString = "";
                    String path;
                    TransportProtocol transport;
                    JSONObject json;
                    switch (op) {
                        case "WS_CONNECT":
                            json = WebSocketBridge.parseJson(url);
                            // Unparseable JSON ends the call with no error reply.
                            if (json == null) {
                                return;
                            }
                            path = json.optString("connId", hashString);
                            String proxy = json.optString("proxy", hashString);
                            String type = null;
                            if (json.has("transport")) {
                                type = json.optString("transport", hashString);
                            }
                            if (proxy != null && proxy.startsWith("udp://")) {
                                transport = TransportProtocol.UDP;
                            } else if (type != null && "udp".equalsIgnoreCase(type)) {
                                transport = TransportProtocol.UDP;
                            } else if (type != null && "tcp".equalsIgnoreCase(type)) {
                                transport = TransportProtocol.TCP;
                            } else {
                                transport = TransportProtocol.AUTO;
                            }
                            // the udp:// scheme only selects the transport; the address follows it
                            if (proxy != null && proxy.startsWith("udp://")) {
                                proxy = proxy.substring(6);
                            } else if (proxy == null) {
                                proxy = "";
                            }
                            final TaggedHolder options = new TaggedHolder(25, proxy, transport);
                            final String link = json.optString("url", "");
                            if (path != null && WebSocketBridge.connIdPattern.matcher(path).matches() && !proxy.isEmpty() && !link.isEmpty()) {
                                // A connection already held under this connId is removed and
                                // closed before its replacement is stored and started.
                                final GameProxyConnectionTask existing = (GameProxyConnectionTask) WebSocketBridge.connections.remove(path);
                                if (existing != null) {
                                    existing.closeConnection();
                                }
                                final GameProxyConnectionTask task = new GameProxyConnectionTask(path, options, link);
                                WebSocketBridge.connections.put(path, task);
                                // The task is mapped before it runs, so a send that arrives before
                                // it has started finds it but gets "not connected".
                                WebSocketBridge.executor.execute(task);
                                return;
                            }
                            // Errors go to the connId, or to "?" when it is empty.
                            hashString = path.isEmpty() ? "?" : path;
                            WebSocketBridge.sendError(hashString, "invalid connect params");
                            return;
                        case "WS_SEND":
                            json = WebSocketBridge.parseJson(url);
                            if (json == null) {
                                return;
                            }
                            path = json.optString("connId", hashString);
                            hashString = json.optString("data", hashString);
                            final GameProxyConnectionTask conn = (GameProxyConnectionTask) WebSocketBridge.connections.get(path);
                            if (conn == null) {
                                WebSocketBridge.sendError(path, "invalid connId");
                                return;
                            }
                            // From here on, errors go to the task's channelId rather than the
                            // requested connId.
                            if (!conn.started || conn.closed || conn.connection == null) {
                                WebSocketBridge.sendError(conn.channelId, "not connected");
                                return;
                            }
                            final String message = hashString != null ? hashString : "";
                            // messages above 1 MiB are rejected
                            if (message.length() > 1048576) {
                                WebSocketBridge.sendError(conn.channelId, "message too large");
                                return;
                            }
                            // The send runs on the executor, and this call returns without waiting
                            // for it.
                            WebSocketBridge.executor.execute(new DispatchRunnable2(12, conn, message));
                            return;
                        case "WS_DISCONNECT":
                            json = WebSocketBridge.parseJson(url);
                            if (json == null) {
                                return;
                            }
                            final String path2 = json.optString("connId", "");
                            // A missing code defaults to 1000 and a missing reason to the empty
                            // string; an unknown connId is ignored.
                            final int code = json.optInt("code", 1000);
                            final String reason = json.optString("reason", "");
                            final GameProxyConnectionTask conn2 = (GameProxyConnectionTask) WebSocketBridge.connections.remove(path2);
                            if (conn2 == null) {
                                return;
                            }
                            // Setting closed makes a later send through any held reference fail
                            // the not-connected check. The second remove drops a channelId entry
                            // only if it maps to this same task.
                            conn2.closed = true;
                            WebSocketBridge.connections.remove(conn2.channelId, conn2);
                            WebSocketBridge.executor.execute(new DeferredCallbackTask(conn2, code, reason, 7));
                            return;
                    }
                }
                break;
            }
            case 1:
                QuantumNexusSDK.dispatchSoundBridgeMessage((String) payload.secondary, (String) payload.tertiary);
                break;
            // Any other index casts primary to GameJsBridge and passes secondary and tertiary as a
            // game event.
            default:
                ((GameJsBridge) payload.primary).api.gameEvent((String) payload.secondary, (String) payload.tertiary);
                break;
        }
    }
}

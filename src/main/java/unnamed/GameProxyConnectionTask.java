package unnamed;

import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * One game socket that a game page opens through the game bridge (WS_CONNECT): run() connects to
 * the proxy ("host:port", options.primary), names the game server's url in its open frame and
 * then hands each frame the proxy sends to the game as a WS_MESSAGE event. The game's WS_SEND
 * frames go out through connection (DispatchRunnable2), WS_CLOSE ends it (DeferredCallbackTask
 * kind 7), and closeConnection() drops the socket.
 */
public final class GameProxyConnectionTask implements Runnable {
    public final String channelId;
    public final TaggedHolder options;
    public final String url;
    public volatile PayloadStore connection;
    public volatile boolean started;
    public volatile boolean closed;

    public GameProxyConnectionTask(String channelId, TaggedHolder options, String url) {
        this.channelId = channelId;
        this.options = options;
        this.url = url;
    }

    @Override
    public void run() {
        started = true;
        String proxy = String.valueOf(options.primary);
        int colon = proxy.lastIndexOf(':');
        try {
            Socket socket = new Socket(proxy.substring(0, colon), Integer.parseInt(proxy.substring(colon + 1)));
            connection = new FrameSocket(socket);
            // The open frame: marker 1, the channel header, then the game server's url (data
            // frames are marker 3, DispatchRunnable2; the close frame is marker 4).
            java.io.ByteArrayOutputStream open = new java.io.ByteArrayOutputStream();
            open.write(1);
            ActiveTaskRegistry.writeHeader(32, open, channelId);
            byte[] target = url.getBytes(StandardCharsets.UTF_8);
            open.write(target, 0, target.length);
            connection.writeFrame(open.toByteArray());
            ActiveTaskRegistry.handler.post(new TransportProbeTask(channelId, null, "WS_OPEN", null, null));
            while (!closed) {
                byte[] frame = connection.readFrame();
                if (frame == null) {
                    break;
                }
                ActiveTaskRegistry.handler.post(new TransportProbeTask(channelId, new String(frame, StandardCharsets.UTF_8), "WS_MESSAGE", null, null));
            }
        } catch (Exception e) {
            // A proxy without a port, an unknown host or a refused connection ends here.
            if (!closed) {
                ActiveTaskRegistry.reportError(channelId, e.getMessage() != null ? e.getMessage() : "connect failed");
            }
        } finally {
            closeConnection();
        }
    }

    public void closeConnection() {
        closed = true;
        PayloadStore current = connection;
        if (current != null) {
            current.close();
        }
    }
}

package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * One TCP connection of the event sender (TcpSocketPool caches one at a time). Frames are a
 * 4-byte big-endian length and a protobuf-encoded payload (TcpSocketPool.writeFrame). The first
 * header sent logs the connection in as that identity; a later header with another identity is
 * refused with "login identity changed", so the pool opens a fresh connection for it.
 */
public final class TcpEventConnection {
    public final Socket socket;
    /** The "host:port" it was opened on; name is the same text, for the log lines. */
    public final String address;
    public final Object name;
    public final Object inputStream;
    public final OutputStream outputStream;
    public volatile boolean closed;
    /** The header frame this connection logged in with, or null before the first. */
    private byte[] loginHeader;

    public TcpEventConnection(Socket socket, String address) throws IOException {
        this.socket = socket;
        this.address = address;
        this.name = address;
        this.inputStream = socket.getInputStream();
        this.outputStream = socket.getOutputStream();
    }

    /** Sends the sender's identity once per connection (fields 1 to 6, in the order given). */
    public void writeHeader(String eventName, String userId, String sessionId, String appName,
                            String platform, String appVersion) throws IOException {
        ByteArrayOutputStream payload = new ByteArrayOutputStream();
        String[] fields = {eventName, userId, sessionId, appName, platform, appVersion};
        for (int i = 0; i < fields.length; i++) {
            writeString(payload, i + 1, fields[i]);
        }
        byte[] header = payload.toByteArray();
        if (loginHeader != null) {
            if (Arrays.equals(loginHeader, header)) {
                return;
            }
            throw new IOException("login identity changed");
        }
        TcpSocketPool.writeFrame(outputStream, header);
        loginHeader = header;
    }

    /** Sends one event: field 1 the timestamp (varint), 2 the table name, 3 the JSON data. */
    public void writeEvent(long timestamp, String tableName, String jsonData) throws IOException {
        ByteArrayOutputStream payload = new ByteArrayOutputStream();
        writeVarint(payload, (1 << 3) | 0);
        writeVarint(payload, timestamp);
        writeString(payload, 2, tableName);
        writeString(payload, 3, jsonData);
        TcpSocketPool.writeFrame(outputStream, payload.toByteArray());
    }

    private static void writeString(ByteArrayOutputStream out, int field, String value) {
        byte[] bytes = (value == null ? "" : value).getBytes(StandardCharsets.UTF_8);
        writeVarint(out, (field << 3) | 2);
        writeVarint(out, bytes.length);
        out.write(bytes, 0, bytes.length);
    }

    private static void writeVarint(ByteArrayOutputStream out, long value) {
        while ((value & ~0x7FL) != 0) {
            out.write((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        out.write((int) value);
    }

    /** Closes the socket; later calls do nothing. */
    public void close() {
        if (closed) {
            return;
        }
        closed = true;
        try {
            socket.close();
        } catch (IOException ignored) {
        }
    }

    /** The idle timer's name for close. */
    public void disconnect() {
        close();
    }
}

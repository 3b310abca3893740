package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

/**
 * The frame format shared by FrameSocket and the KCP holder (StateHolder8 kind 12): 4 magic bytes,
 * version 1, a flags byte (bit 0x1: deflate-compressed payload), a big-endian 4-byte length, then
 * the payload. handler runs probe callbacks on the main thread.
 */
public final class ActiveTaskRegistry {
    public static final byte[] MAGIC = {'L', 'V', 'F', 'R'};
    public static final Handler handler = new Handler(Looper.getMainLooper());

    private ActiveTaskRegistry() {
    }

    /** Deflates data; null when it can't be compressed. */
    public static byte[] compress(byte[] data) {
        Deflater deflater = new Deflater();
        try {
            deflater.setInput(data);
            deflater.finish();
            ByteArrayOutputStream out = new ByteArrayOutputStream(data.length);
            byte[] buffer = new byte[4096];
            while (!deflater.finished()) {
                out.write(buffer, 0, deflater.deflate(buffer));
            }
            return out.toByteArray();
        } catch (RuntimeException e) {
            return null;
        } finally {
            deflater.end();
        }
    }

    /** Inflates what compress wrote; null on a corrupt payload. */
    public static byte[] decompress(byte[] data) {
        Inflater inflater = new Inflater();
        try {
            inflater.setInput(data);
            ByteArrayOutputStream out = new ByteArrayOutputStream(data.length * 2);
            byte[] buffer = new byte[4096];
            while (!inflater.finished()) {
                int n = inflater.inflate(buffer);
                if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                    return null;
                }
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } catch (DataFormatException e) {
            return null;
        } finally {
            inflater.end();
        }
    }

    /** The big-endian int at offset. */
    public static int readInt(int offset, byte[] bytes) {
        return ((bytes[offset] & 255) << 24) | ((bytes[offset + 1] & 255) << 16)
                | ((bytes[offset + 2] & 255) << 8) | (bytes[offset + 3] & 255);
    }

    /** The frame's payload length, read from the header at offset. */
    public static int readSize(int offset, byte[] bytes) {
        return readInt(offset, bytes);
    }

    /**
     * A game socket frame's channel header (GameProxyConnectionTask): one length byte and the
     * channel id's UTF-8 bytes, at most maxLength of them.
     */
    public static void writeHeader(int maxLength, java.io.ByteArrayOutputStream out, String channelId) {
        byte[] id = channelId.getBytes(java.nio.charset.StandardCharsets.UTF_8);
        int length = Math.min(id.length, Math.min(maxLength, 255));
        out.write(length);
        out.write(id, 0, length);
    }

    /** A game socket's close frame: marker 4, the channel header, the 2-byte code, then the reason. */
    public static byte[] buildFrame(int code, String channelId, String reason) {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        out.write(4);
        writeHeader(32, out, channelId);
        out.write(code >> 8 & 255);
        out.write(code & 255);
        byte[] text = (reason == null ? "" : reason).getBytes(java.nio.charset.StandardCharsets.UTF_8);
        out.write(text, 0, text.length);
        return out.toByteArray();
    }

    /** Tells the game, on the main thread, that its socket failed (a WS_ERROR event). */
    public static void reportError(String channelId, String message) {
        handler.post(new TransportProbeTask(channelId, null, "WS_ERROR", message, null));
    }
}

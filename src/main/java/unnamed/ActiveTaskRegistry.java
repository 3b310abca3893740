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
     * Writes text as a fixed field of width bytes: its UTF-8 bytes, cut at width or padded with
     * zeros (a game proxy frame's 32-byte connection id).
     */
    public static void writeHeader(int width, ByteArrayOutputStream out, String text) {
        byte[] bytes = (text == null ? "" : text).getBytes(java.nio.charset.StandardCharsets.UTF_8);
        int length = Math.min(width, bytes.length);
        out.write(bytes, 0, length);
        for (int i = length; i < width; i++) {
            out.write(0);
        }
    }
}

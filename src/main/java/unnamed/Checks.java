package unnamed;

/**
 * Argument checks, and whether the app runs debuggable (set by ApplicationApp from its config).
 */
public final class Checks {
    public static boolean debugEnabled;

    private Checks() {
    }

    /** The value, or a NullPointerException with the message when it is null. */
    public static <T> T requireNonNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    /**
     * Writes one forward-error-correction frame of a KCP datagram group (read back by
     * OpenHelperUtil.parseFrame): the marker 0x51 0x4E, the group number (4 bytes), the shard's
     * index and the group's shard count (2 bytes each, big-endian), a flag byte (1 = parity), then
     * the shard.
     */
    public static byte[] encode(FrameData frame) {
        byte[] out = new byte[11 + frame.payload.length];
        out[0] = 0x51;
        out[1] = 0x4E;
        out[2] = (byte) (frame.index >> 24);
        out[3] = (byte) (frame.index >> 16);
        out[4] = (byte) (frame.index >> 8);
        out[5] = (byte) frame.index;
        out[6] = (byte) (frame.size >> 8);
        out[7] = (byte) frame.size;
        out[8] = (byte) (frame.offset >> 8);
        out[9] = (byte) frame.offset;
        out[10] = (byte) (frame.keyFrame ? 1 : 0);
        System.arraycopy(frame.payload, 0, out, 11, frame.payload.length);
        return out;
    }
}

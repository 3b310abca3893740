package unnamed;

/**
 * Reads the forward-error-correction frame that Checks.encode writes: the marker 0x51 0x4E, the
 * group number (4 bytes), the shard's index and the group's shard count (2 bytes each, all
 * big-endian), a flag byte (1 = parity shard), then the shard.
 */
public final class OpenHelperUtil {
    public static final int HEADER_SIZE = 11;

    private OpenHelperUtil() {
    }

    public static FrameData parseFrame(byte[] data) {
        if (data.length < HEADER_SIZE) {
            return new FrameData(0, 0, 0, false, new byte[0]);
        }
        int group = (data[2] & 0xFF) << 24 | (data[3] & 0xFF) << 16 | (data[4] & 0xFF) << 8 | (data[5] & 0xFF);
        int index = (data[6] & 0xFF) << 8 | (data[7] & 0xFF);
        int total = (data[8] & 0xFF) << 8 | (data[9] & 0xFF);
        boolean parity = data[10] == 1;
        byte[] shard = new byte[data.length - HEADER_SIZE];
        System.arraycopy(data, HEADER_SIZE, shard, 0, shard.length);
        return new FrameData(group, index, total, parity, shard);
    }
}

/*
 * Computes a 128-bit MurmurHash3 (x64 variant) over data fed through ChunkedByteHasher.
 * processChunk reads 16 bytes as two longs and folds them into the running halves h1 and h2, and
 * processRemaining takes a tail of 1 to 15 bytes. makeHash mixes in len, finalizes, and writes h1
 * then h2 as 16 little-endian bytes. Because makeHash changes h1 and h2 in place, it must run
 * once, after all input.
 */
package unnamed;

import com.google.common.hash.HashCode;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Murmur3 128-bit hasher.
 */
public final class Murmur3Hasher128 extends ChunkedByteHasher {
    private static final long C1 = 0x87c37b91114253d5L;
    private static final long C2 = 0x4cf5ad432745937fL;
    /**
     * Counts total bytes from full chunks and the tail. makeHash XORs it into both halves, so
     * inputs that differ only in trailing zero bytes still hash differently, since a zero lane
     * mixes to zero.
     */
    public int len;
    public long h1;
    public long h2;

    public Murmur3Hasher128(final int chunkSize) {
        super(chunkSize);
    }

    @Override
    public final void processChunk(final ByteBuffer bb) {
        long k1 = bb.getLong();
        long k2 = bb.getLong();

        h1 ^= mixK1(k1);

        h1 = Long.rotateLeft(h1, 27);
        // Adding h2 into h1, and below the new h1 into h2, couples the halves so a change in
        // either lane spreads to both.
        h1 += h2;
        h1 = h1 * 5 + 0x52dce729;

        h2 ^= mixK2(k2);

        h2 = Long.rotateLeft(h2, 31);
        h2 += h1;
        h2 = h2 * 5 + 0x38495ab5;

        len += 16;
    }

    @Override
    public final void processRemaining(final ByteBuffer bb) {
        // Counted first; the absolute bb.get(i) reads below leave the position unchanged, so
        // remaining() in the switch still sees the whole tail.
        len += bb.remaining();
        long k1 = 0;
        long k2 = 0;
        // Bytes 8 to 14 fill k2 and bytes 0 to 7 fill k1, each shifted by 8 times its offset
        // within its lane. For example, with 11 remaining bytes, bytes 10, 9 and 8 go into k2 at
        // shifts 16, 8 and 0, then case 8 reads bytes 0 to 7 with one getLong.
        switch (bb.remaining()) {
            case 15:
                k2 ^= (bb.get(14) & 0xFFL) << 48;             // fall through
            case 14:
                k2 ^= (bb.get(13) & 0xFFL) << 40;             // fall through
            case 13:
                k2 ^= (bb.get(12) & 0xFFL) << 32;             // fall through
            case 12:
                k2 ^= (bb.get(11) & 0xFFL) << 24;             // fall through
            case 11:
                k2 ^= (bb.get(10) & 0xFFL) << 16;             // fall through
            case 10:
                k2 ^= (bb.get(9) & 0xFFL) << 8;               // fall through
            case 9:
                k2 ^= (bb.get(8) & 0xFFL);                    // fall through
            case 8:
                k1 ^= bb.getLong();
                break;
            case 7:
                k1 ^= (bb.get(6) & 0xFFL) << 48;              // fall through
            case 6:
                k1 ^= (bb.get(5) & 0xFFL) << 40;              // fall through
            case 5:
                k1 ^= (bb.get(4) & 0xFFL) << 32;              // fall through
            case 4:
                k1 ^= (bb.get(3) & 0xFFL) << 24;              // fall through
            case 3:
                k1 ^= (bb.get(2) & 0xFFL) << 16;              // fall through
            case 2:
                k1 ^= (bb.get(1) & 0xFFL) << 8;               // fall through
            case 1:
                k1 ^= (bb.get(0) & 0xFFL);
                break;
            default:
                Checks.fail("Should never get here.");
                return;
        }
        h1 ^= mixK1(k1);
        h2 ^= mixK2(k2);
    }

    @Override
    public final HashCode makeHash() {
        h1 ^= len;
        h2 ^= len;

        h1 += h2;
        h2 += h1;

        h1 = bitmix64(h1);
        h2 = bitmix64(h2);

        h1 += h2;
        h2 += h1;

        return HashCode.fromBytesNoCopy(
                ByteBuffer.wrap(new byte[16]).order(ByteOrder.LITTLE_ENDIAN)
                        .putLong(h1)
                        .putLong(h2)
                        .array());
    }

    // Final avalanche mix of a 64-bit value.
    private static long bitmix64(long k) {
        k ^= k >>> 33;
        k *= -49064778989728563L;
        k ^= k >>> 33;
        k *= -4265267296055464877L;
        k ^= k >>> 33;
        return k;
    }

    // Some magic bits to perform an intermediate mixing operation.
    private static long mixK1(long k1) {
        k1 *= C1;
        k1 = Long.rotateLeft(k1, 31);
        k1 *= C2;
        return k1;
    }

    // Some more magic bits to perform another intermediate mixing operation.
    private static long mixK2(long k2) {
        k2 *= C2;
        k2 = Long.rotateLeft(k2, 33);
        k2 *= C1;
        return k2;
    }
}

/*
 * Fixed-size bit set shared between threads, stored as 64-bit words in an AtomicLongArray with a
 * separate running count of set bits. Writers set one bit or OR a whole word mask, each through a
 * compare-and-set retry loop on a single word. Each writer adds to the counter only the bits its
 * own update turned on, so the counter tracks set bits without a lock. Equality and hashing
 * compare word snapshots taken with toLongArray.
 */
package unnamed;

import java.math.RoundingMode;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicLongArray;

public final class ConcurrentBitSet {
    /**
     * Word i holds bits i*64 to i*64+63, and the number of words is fixed at construction.
     */
    public final AtomicLongArray bits;
    /**
     * Running total of set bits; it only grows, since no method here clears a bit.
     */
    public final LongAddable bitCounter;

    /**
     * Capacity is counted in whole words, so a set built for 100 bits reports 128.
     */
    public final long bitSize() {
        return bits.length() * 64L;
    }

    public final int hashCode() {
        return Arrays.hashCode(toLongArray(bits));
    }

    public final boolean equals(Object key) {
        if (key instanceof ConcurrentBitSet) {
            ConcurrentBitSet obj = (ConcurrentBitSet) key;
            return Arrays.equals(toLongArray(bits), toLongArray(obj.bits));
        }
        return false;
    }

    public final boolean get(long index) {
        // index >>> 6 picks the word, and the shift below uses only the low six bits of index
        // because Java masks long shift counts, so index 70 tests bit 6 of word 1.
        int arrayIndex = (int) (index >>> 6);
        long word = bits.get(arrayIndex);
        return (word & (1L << index)) != 0L;
    }

    // 返回插入成功或失败
    public final boolean set(long index) {
        // A plain read comes first so that an already-set bit returns false without a
        // compare-and-set.
        if (get(index)) {
            return false;
        }
        int arrayIndex = (int) (index >>> 6);
        long mask = (1L << index);
        long oldValue;
        long newValue;
        do {
            oldValue = bits.get(arrayIndex);
            newValue = oldValue | mask;
            // Another thread may have set the bit since the check; then the call reports false and
            // leaves the counter alone.
            if (oldValue == newValue) {
                return false;
            }
        } while (!bits.compareAndSet(arrayIndex, oldValue, newValue));
        bitCounter.increment(); // 每当修改位图，就更新计数器
        return true;
    }

    public final void orWord(int arrayIndex, long mask) {
        long oldValue;
        long newValue;
        do {
            oldValue = bits.get(arrayIndex);
            newValue = oldValue | mask;
            if (oldValue == newValue) {
                return;
            }
        } while (!bits.compareAndSet(arrayIndex, oldValue, newValue));
        // Counts only the bits this update newly turned on: old 0b0101 ORed with mask 0b0110 gives
        // 0b0111, which adds 1.
        long rightBitCount = Long.bitCount(newValue) - Long.bitCount(oldValue);
        bitCounter.add(rightBitCount);
    }

    public ConcurrentBitSet(long[] longs) {
        Checks.checkArgument("data length is zero!", longs.length > 0);
        bits = new AtomicLongArray(longs);// copy
        bitCounter = (LongAddable) com.google.common.hash.HgvQg.GvNgvgH.get();
        // Seeds the counter with the bits already set in the given data.
        long sum = 0;
        for (long l : longs) {
            sum += Long.bitCount(l);
        }
        bitCounter.add(sum);
    }

    /**
     * Each element is read on its own, so writes made while the loop runs may show up in some
     * words and not in others.
     */
    public static long[] toLongArray(AtomicLongArray array) {
        int len = array.length();
        long[] longs = new long[len];
        for (int i = 0; i < len; ++i) {
            longs[i] = array.get(i);
        }
        return longs;
    }

    public ConcurrentBitSet(long bitSize) {
        Checks.checkArgument("data length is zero!", bitSize > 0);
        // number of 64-bit words, bitSize / 64 rounded with the given mode
        RoundingMode mode = RoundingMode.CEILING;
        // Example: bitSize 100 gives 1 word and remainder 36, and CEILING then adds signum 1,
        // giving 2 words; bitSize 128 has no remainder and stays at 2.
        long dataLength = bitSize / 64L;
        long remainder = bitSize - 64L * dataLength;
        if (remainder != 0L) {
            // For any positive bitSize, XOR with 64 keeps the sign bit clear, so this evaluates to
            // 1.
            int signum = (int) ((bitSize ^ 64L) >> 63) | 1;
            switch (mode) {
                case UNNECESSARY:
                    if (remainder != 0L) {
                        throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
                    }
                    break;
                case DOWN:
                    break;
                case FLOOR:
                    if (signum < 0) {
                        dataLength += signum;
                    }
                    break;
                case UP:
                    dataLength += signum;
                    break;
                case CEILING:
                    if (signum > 0) {
                        dataLength += signum;
                    }
                    break;
                case HALF_DOWN:
                case HALF_UP:
                case HALF_EVEN: {
                    long absRemainder = Math.abs(remainder);
                    long halfCompare = absRemainder - (Math.abs(64L) - absRemainder);
                    if (halfCompare > 0L) {
                        dataLength += signum;
                    }
                    break;
                }
                default:
                    Assertions.unreachable();
                    throw null;
            }
        }
        int dataArrayLength = (int) dataLength;
        // Rejects word counts that do not fit in an int array length.
        Checks.checkRange(dataLength, "Out of range: %s", dataArrayLength == dataLength);
        bits = new AtomicLongArray(dataArrayLength);
        bitCounter = (LongAddable) com.google.common.hash.HgvQg.GvNgvgH.get();
    }
}

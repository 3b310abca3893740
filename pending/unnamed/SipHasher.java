/*
 * Computes a SipHash-style 64-bit hash whose compression and finalization round counts are set per
 * instance. processChunk absorbs each 8-byte word, processRemaining packs the leftover bytes into
 * finalBlock, and makeHash mixes in the length and runs the finalization rounds. The state words
 * v0–v3, byteCount and finalBlock carry over between these calls. makeHash itself changes v0–v3
 * and finalBlock, so calling it a second time would not return the same value.
 */
package unnamed;

import com.google.common.hash.HashCode;

import java.nio.ByteBuffer;

public final class SipHasher extends ChunkedByteHasher {
    public long byteCount;
    public long finalBlock;
    public final int compressionRounds;
    public final int finalizationRounds;
    public long v0;
    public long v1;
    public long v2;
    public long v3;

    public SipHasher(int compressionRounds, int finalizationRounds, long key0, long key1) {
        super(8);
        this.byteCount = 0L;
        this.finalBlock = 0L;
        // Each key word is XORed into two fixed constants: key0 into v0 and v2, key1 into v1 and
        // v3.
        this.v0 = 0x736f6d6570736575L ^ key0;
        this.v1 = key1 ^ 0x646f72616e646f6dL;
        this.v2 = key0 ^ 0x6c7967656e657261L;
        this.v3 = key1 ^ 0x7465646279746573L;
        this.compressionRounds = compressionRounds;
        this.finalizationRounds = finalizationRounds;
    }

    // SipRound: add-rotate-xor mixing of the four state words
    public final void sipRound(int rounds) {
        for (int round = 0; round < rounds; round++) {
            long v0Before = this.v0;
            long v1Before = this.v1;
            // The saved copies keep each half-round reading the values from before its own
            // updates.
            this.v0 = v0Before + v1Before;
            this.v2 += this.v3;
            this.v1 = Long.rotateLeft(v1Before, 13);
            this.v3 = Long.rotateLeft(this.v3, 16);
            long mixedV1 = this.v1 ^ this.v0;
            this.v1 = mixedV1;
            long mixedV3 = this.v3 ^ this.v2;
            this.v3 = mixedV3;
            this.v0 = Long.rotateLeft(this.v0, 32);
            long v2Before = this.v2;
            this.v2 = v2Before + mixedV1;
            this.v0 += mixedV3;
            this.v1 = Long.rotateLeft(mixedV1, 17);
            this.v3 = Long.rotateLeft(mixedV3, 21);
            this.v1 ^= this.v2;
            this.v3 ^= this.v0;
            this.v2 = Long.rotateLeft(this.v2, 32);
        }
    }

    @Override
    public final void processChunk(ByteBuffer byteBuffer) {
        // Only the low 8 bits of this count survive the shift by 56 in makeHash, so a 300-byte
        // input contributes 300 & 0xFF = 44.
        this.byteCount += 8;
        long num = byteBuffer.getLong();
        // The word goes into v3 before the rounds and into v0 after them.
        this.v3 ^= num;
        sipRound(this.compressionRounds);
        this.v0 = num ^ this.v0;
    }

    @Override
    public final void processRemaining(ByteBuffer byteBuffer) {
        this.byteCount += byteBuffer.remaining();
        int shift = 0;
        while (byteBuffer.hasRemaining()) {
            // Byte i goes to bit 8i, so bytes 0x01, 0x02 give 0x0201; the & 255 stops a negative
            // byte from sign-extending across the upper bits.
            this.finalBlock = (((long) (byteBuffer.get() & 255)) << shift) ^ this.finalBlock;
            shift += 8;
        }
    }

    @Override
    public final HashCode makeHash() {
        // The length byte takes the top 8 bits; an 11-byte input ending in 3 leftover bytes puts
        // 11 there above those bytes.
        long lastBlock = this.finalBlock ^ (this.byteCount << 56);
        this.finalBlock = lastBlock;
        this.v3 ^= lastBlock;
        sipRound(this.compressionRounds);
        this.v0 = this.finalBlock ^ this.v0;
        // Flipping the low byte of v2 separates finalization from the compression rounds.
        this.v2 ^= 255;
        sipRound(this.finalizationRounds);
        // The 64-bit result is the XOR of all four state words.
        return HashCode.fromLong((((this.v0 ^ this.v1) ^ this.v2) ^ this.v3) ^ 0);
    }
}

/*
 * Feeds bytes into a MessageDigest and turns the final digest into a HashCode cut to byteCount
 * bytes. Every put method and hash2 first check the hashed flag. After hash2 has run once, any
 * further call fails that state check.
 */
package unnamed;

import com.google.common.hash.HashCode;

import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.Arrays;

public final class MessageDigestHasher extends Hasher {
    public boolean hashed;
    public final MessageDigest digest;
    /**
     * Number of leading digest bytes kept in the result; when it equals the digest length, the
     * digest array is used as is.
     */
    public final int byteCount;

    public MessageDigestHasher(MessageDigest messageDigest, int i) {
        this.digest = messageDigest;
        this.byteCount = i;
    }

    @Override
    public final HashCode hash2() {
        Checks.checkState("Cannot re-use a Hasher after calling hash() on it", !this.hashed);
        this.hashed = true;
        MessageDigest messageDigest = this.digest;
        // Example: a 32-byte digest with byteCount 16 keeps the first 16 bytes via Arrays.copyOf.
        // Calling digest() also resets the MessageDigest.
        return this.byteCount == messageDigest.getDigestLength() ? HashCode.fromBytesNoCopy(messageDigest.digest()) : HashCode.fromBytesNoCopy(Arrays.copyOf(messageDigest.digest(), this.byteCount));
    }

    @Override
    public final void putByte(byte b) {
        Checks.checkState("Cannot re-use a Hasher after calling hash() on it", !this.hashed);
        this.digest.update(b);
    }

    @Override
    public final void putBytes(int i, int i2, byte[] bArr) {
        Checks.checkState("Cannot re-use a Hasher after calling hash() on it", !this.hashed);
        // i is the offset and i2 the length; they are passed to update in the order array, offset,
        // length.
        this.digest.update(bArr, i, i2);
    }

    @Override
    public final void putBuffer(ByteBuffer byteBuffer) {
        Checks.checkState("Cannot re-use a Hasher after calling hash() on it", !this.hashed);
        this.digest.update(byteBuffer);
    }
}

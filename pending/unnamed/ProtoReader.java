/*
 * Abstract protobuf input reader whose subclasses supply tag, primitive, length-limit and
 * field-skipping reads. It also holds static ZigZag decoders, a factory that builds a decoder over
 * a byte range, and skipMessage, which is built on readTag and skipField. The recursionDepth
 * counter is shared across these calls, so nested skipping counts toward a single limit.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.ByteString;
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public abstract class ProtoReader {
    /**
     * Nesting counter that skipMessage raises around each skipField call and checks against 100.
     */
    public int recursionDepth;
    public androidx.datastore.preferences.protobuf.gNmgNGxHv extensionRegistry;

    public abstract void checkLastTagWas(int i) throws InvalidProtocolBufferException;

    public abstract int getLastTag();

    public abstract boolean isAtEnd() throws IOException;

    public abstract void popLimit(int i);

    public abstract int pushLimit(int i) throws InvalidProtocolBufferException;

    public abstract boolean readBool() throws IOException;

    public abstract ByteString readBytes() throws IOException;

    public abstract double readDouble() throws IOException;

    public abstract int readEnum() throws IOException;

    public abstract int readFixed32() throws IOException;

    public abstract long readFixed64() throws IOException;

    public abstract float readFloat() throws IOException;

    public abstract int readInt32() throws IOException;

    public abstract long readInt64() throws IOException;

    public abstract int readSFixed32() throws IOException;

    public abstract long readSFixed64() throws IOException;

    public abstract int readSInt32() throws IOException;

    public abstract long readSInt64() throws IOException;

    public abstract int readTag() throws IOException;

    public abstract int readUInt32() throws IOException;

    public abstract long readUInt64() throws IOException;

    public abstract String readString() throws IOException;

    public abstract String readStringRequireUtf8() throws IOException;

    public abstract boolean skipField(int i) throws IOException;

    /**
     * Undoes ZigZag encoding, so small magnitudes of either sign come back. Example: 3 gives -(1)
     * ^ 1 = -2, and 2 gives 0 ^ 1 = 1.
     */
    public static int zigZagDecode32(int i) {
        return (-(i & 1)) ^ (i >>> 1);
    }

    public static long zigZagDecode64(long j) {
        // The 64-bit form uses an unsigned shift, so the top bit of the input does not spread into
        // the result.
        return ((-(j & 1)) ^ (j >>> 1));
    }

    /**
     * Builds a decoder over length i2 starting at offset i of bArr and returns it once TxgmvN(i2)
     * succeeds. A failure there is handed to throwIllegalArgument; null is returned only if that
     * call returns.
     */
    public static androidx.datastore.preferences.protobuf.HgvQg newCodedInput(byte[] bArr, int i, int i2, boolean z) {
        androidx.datastore.preferences.protobuf.HgvQg decoder = new androidx.datastore.preferences.protobuf.HgvQg(bArr, i, i2, z);
        try {
            decoder.TxgmvN(i2);
            return decoder;
        } catch (InvalidProtocolBufferException e) {
            RongLogWriter.throwIllegalArgument(e);
            return null;
        }
    }

    /**
     * Reads and skips fields until readTag returns 0 or skipField returns false. Each skip holds
     * one level of recursionDepth, and reaching 100 levels throws recursionLimitExceeded.
     */
    public final void skipMessage() throws IOException {
        int readTag;
        boolean skipped;
        do {
            readTag = readTag();
            if (readTag == 0) {
                return;
            }
            int i = this.recursionDepth;
            if (i >= 100) {
                throw InvalidProtocolBufferException.recursionLimitExceeded();
            }
            this.recursionDepth = i + 1;
            skipped = skipField(readTag);
            this.recursionDepth--;
        } while (skipped);
    }
}

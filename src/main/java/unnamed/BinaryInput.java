/*
 * Binary source read as unsigned 8- or 16-bit values, byte runs, or skips.
 */
package unnamed;

import java.io.IOException;

public interface BinaryInput {
    short getUInt8() throws IOException;
    int getUInt16() throws IOException;
    int read(byte[] bArr, int i) throws IOException;
    long skip(long j) throws IOException;
}

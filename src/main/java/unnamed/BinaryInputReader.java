package unnamed;

import java.io.IOException;

/**
 * Interface for reading values from a binary source.
 */
public interface BinaryInputReader {

    /**
     * Any read may throw IOException. The unsigned 16-bit read returns an int so 0 to 65535 stays
     * non-negative.
     */
    public int readInt32() throws IOException;

    // Reads a 16-bit unsigned integer
    public int getUInt16() throws IOException;

    public long readInt64() throws IOException;

}

/*
 * Holds a shared zero-length byte array; its wrapped buffer is discarded.
 */
package unnamed;

import java.nio.ByteBuffer;

public abstract class EmptyBytes {

    public static final byte[] EMPTY = new byte[0];

    static {
        ByteBuffer.wrap(EMPTY);
    }

}

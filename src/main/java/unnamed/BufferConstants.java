/*
 * Holds a fixed buffer size of 512, exposed through a static getter.
 */
package unnamed;

public abstract class BufferConstants {
    private static final int BUFFER_SIZE = 512;

    public static int getBufferSize() {
        return BUFFER_SIZE;
    }
}

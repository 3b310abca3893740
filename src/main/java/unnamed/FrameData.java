/*
 * Holds one frame's index, size, offset, key-frame flag and bytes; the payload array is stored by
 * reference, so later writes to it show through.
 */
package unnamed;

public final class FrameData {
    public final int     index;
    public final int     size;
    public final int     offset;
    public final boolean keyFrame;
    public final byte[]  payload;
    public FrameData(int index, int size, int offset, boolean keyFrame, byte[] encodedBuffer) {
        this.index = index;
        this.size = size;
        this.offset = offset;
        this.keyFrame = keyFrame;
        this.payload = encodedBuffer;
    }
}

/*
 * Pairs a byte array with a position, either a fresh zeroed array at 0 or a supplied array and
 * offset.
 */
package unnamed;

public final class ByteSink2 {
    public final byte[] data;
    public int position;

    public ByteSink2(int i) {
        this.data = new byte[i];
        this.position = 0;
    }

    public ByteSink2(byte[] bArr, int i) {
        this.data = bArr;
        this.position = i;
    }
}

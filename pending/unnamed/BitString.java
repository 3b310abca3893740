/*
 * Stores a bit field of a given width, writes it to a BitSink, and prints it as exactly width
 * binary digits.
 */
package unnamed;

public final class BitString extends ByteWriter {
    public final short value, width;

    public BitString(ByteWriter recyclableByteWriter, int bits, int width) {
        super(recyclableByteWriter);
        this.value = (short) bits;
        this.width = (short) width;
    }

    @Override
    public final void write(BitSink bs, byte[] dictionary) {
        bs.writeBits(this.value, this.width);
    }

    @Override
    public final String toString() {
        int n = 1 << this.width;
        // Width 3 and value 5: 8|5 is 1101, and dropping the leading bit gives 101.
        return '<' + Integer.toBinaryString(n | n | this.value & n - 1).substring(1)
                + '>';
    }
}

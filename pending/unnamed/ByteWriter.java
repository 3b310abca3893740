/*
 * Base for a linked chain of writers, each putting a byte array into a BitSink.
 */
package unnamed;

public abstract class ByteWriter {
    public final ByteWriter next;

    public static final BitString EMPTY = new BitString(null, 0, 0);

    public ByteWriter(ByteWriter byteWriter) {
        this.next = byteWriter;
    }

    public abstract void write(BitSink bitSink, byte[] bArr);
}

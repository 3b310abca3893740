/*
 * Serializes a visual sample entry box. It writes the box header, then a fixed 78-byte block of
 * fields, then any child boxes. getSize adds the same 78 bytes to the children's size and picks an
 * 8- or 16-byte header. Width, height, resolutions, frame count and depth are public fields that
 * writeTo reads directly.
 */
package unnamed;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.WritableByteChannel;

public final class VisualSampleEntryBox extends NamedConfigItem {
    public int width;
    public int height;
    public double horizontalResolution = 72.0;
    public double verticalResolution = 72.0;
    public int frameCount = 1;

    public final String compressorName = "";
    public int depth = 24;

    public final long[] predefined = new long[3];

    public VisualSampleEntryBox(String str) {
        super(str);
    }

    @Override
    public final long getSize() {
        // The header is 8 bytes, or 16 once the total would reach 2^32. For example, a container
        // size of 100 gives 178 + 8 = 186.
        long size = getContainerSize() + 78;
        return size + (size + 8 >= 4294967296L ? 16 : 8);
    }

    @Override
    public final void writeTo(WritableByteChannel writableByteChannel) throws IOException {
        writableByteChannel.write(getHeader());
        ByteBuffer allocate = ByteBuffer.allocate(78);
        ((Buffer) allocate).position(6);
        // ByteBuffer.allocate zero-fills, so skipping to position 6 leaves the first six bytes as
        // zeros.
        LocaleUtils2.writeUInt16(allocate, this.priority);
        LocaleUtils2.writeUInt16(allocate, 0);
        LocaleUtils2.writeUInt16(allocate, 0);
        long[] jArr = this.predefined;
        allocate.putInt((int) jArr[0]);
        allocate.putInt((int) jArr[1]);
        allocate.putInt((int) jArr[2]);
        LocaleUtils2.writeUInt16(allocate, this.width);
        LocaleUtils2.writeUInt16(allocate, this.height);
        LocaleUtils2.writeFixedPoint(allocate, this.horizontalResolution);
        LocaleUtils2.writeFixedPoint(allocate, this.verticalResolution);
        allocate.putInt(0);
        LocaleUtils2.writeUInt16(allocate, this.frameCount);
        String str = this.compressorName;
        // One length byte, then the UTF-8 name, then zero padding up to 31 bytes make a fixed
        // 32-byte field; an empty name yields a zero length byte and 31 zero bytes.
        allocate.put((byte) (ListUtils.utf8Length(str) & 255));
        allocate.put(ListUtils.toUtf8Bytes(str));
        int length = ListUtils.utf8Length(str);
        // pad the compressor name field to its fixed size
        while (length < 31) {
            length++;
            allocate.put((byte) 0);
        }
        LocaleUtils2.writeUInt16(allocate, this.depth);
        LocaleUtils2.writeUInt16(allocate, 65535);
        // Rewinding resets the position to 0 so the channel writes the block from its start rather
        // than from where the puts stopped.
        writableByteChannel.write((ByteBuffer) ((Buffer) allocate).rewind());
        writeChildren(writableByteChannel);
    }
}

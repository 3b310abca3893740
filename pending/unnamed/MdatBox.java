/*
 * Writes the 16-byte header of an mdat media-data box. getSize counts that header plus
 * payloadSize, but writeTo writes only the header and none of the payload bytes.
 */
package unnamed;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.WritableByteChannel;

public final class MdatBox implements ByteSource {
    public long dataOffset;
    public long payloadSize;

    @Override
    public final long getSize() {
        return 16 + this.payloadSize;
    }

    @Override
    public final void writeTo(WritableByteChannel writableByteChannel) throws IOException {
        ByteBuffer allocate = ByteBuffer.allocate(16);
        long size = getSize();
        // A size field of 1 signals a 64-bit size after the box type.
        if (8 + size < 4294967296L) {
            allocate.putInt((int) size);
        } else {
            allocate.putInt(1);
        }
        allocate.put(BoxUtils.toBytes("mdat"));
        if (8 + size < 4294967296L) {
            // Eight zero bytes keep the header at 16 bytes on this branch too, matching the 16
            // that getSize adds.
            allocate.put(new byte[8]);
        } else {
            allocate.putLong(size);
        }
        ((Buffer) allocate).rewind();
        writableByteChannel.write(allocate);
    }
}

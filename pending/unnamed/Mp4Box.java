/*
 * Serializes a box into one buffer sized by getSize and writes it to a channel in a single call.
 * The buffer holds the size and four-byte type header, a 16-byte userType for "uuid" boxes, the
 * subclass content from writeContent, then any payload bytes. Subclasses supply getContentSize and
 * writeContent, which must agree on the byte count.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.WritableByteChannel;

/**
* Box with a type string, written with a 32-bit size header or, when too large, a 64-bit one.
*/
public abstract class Mp4Box implements ByteSource {

  public final String type;
  public final ByteBuffer payload = null;
  public byte[] userType = new byte[16];

  static {
    AppLogConfig.getLogger(Mp4Box.class);
  }

  public Mp4Box(String type) {
    this.type = type;
  }

  @Override
  public final long getSize() {
    long contentSize = getContentSize();
    // The header is 8 bytes, plus 8 for a 64-bit size and 16 for "uuid"; for example, 100 content
    // bytes with type "moov" give 108.
    long size = contentSize + ((contentSize >= 4294967288L ? 8 : 0) + 8 + ("uuid".equals(type) ? 16 : 0));
    return payload != null ? size + payload.limit() : size;
  }

  public abstract void writeContent(ByteBuffer byteBuffer);

  public abstract long getContentSize();

  @Override
  public final void writeTo(WritableByteChannel writableByteChannel) throws IOException {
    ByteBuffer allocate = ByteBuffer.allocate(ListUtils.checkedToInt(getSize()));
    String str = type;
    // When the total fits in 32 bits, the size goes in the first int; otherwise that int is 1 and
    // the real size follows the type as a long.
    boolean contentSize = getContentSize() + ((long) ("uuid".equals(str) ? 24 : 8)) + ((long) (payload != null ? payload.limit() : 0)) < 4294967296L;
    if (contentSize) {
      allocate.putInt((int) getSize());
      allocate.put(BoxUtils.typeToBytes(str));
    } else {
      allocate.putInt(1);
      allocate.put(BoxUtils.typeToBytes(str));
      allocate.putLong(getSize());
    }
    if ("uuid".equals(str)) {
      allocate.put(userType);
    }
    writeContent(allocate);
    if (payload != null) {
      // Rewinding copies the payload from its start on every write.
      payload.rewind();
      while (payload.remaining() > 0) {
        allocate.put(payload);
      }
    }
    // Rewinding makes the channel write from position zero.
    allocate.rewind();
    writableByteChannel.write(allocate);
  }
}

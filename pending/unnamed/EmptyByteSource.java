/*
 * Box subclass with no content: getContentSize reports zero bytes and writeContent puts nothing
 * into the buffer.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class EmptyByteSource extends Mp4Box {
    @Override
    public final long getContentSize() {
        return 0L;
    }

    @Override
    public final void writeContent(ByteBuffer byteBuffer) {
    }

    public EmptyByteSource(String str) {
        super(str);
    }
}

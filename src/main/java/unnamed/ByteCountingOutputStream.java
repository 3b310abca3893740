/*
 * Accepts bytes and discards them, only adding to bytesWritten how many were written through each
 * write overload.
 */
package unnamed;

import java.io.OutputStream;

public final class ByteCountingOutputStream extends OutputStream {
  public long bytesWritten;

  @Override
  public final void write(byte[] buffer, int offset, int len) {
    // The last test catches int overflow: offset 10 with len Integer.MAX_VALUE wraps to a negative
    // sum.
    if (offset < 0 || offset > buffer.length || len < 0
        || (offset + len) > buffer.length || (offset + len) < 0) {
      throw new IndexOutOfBoundsException();
    }
    bytesWritten += len;
  }

  @Override
  public final void write(byte[] buffer) {
    bytesWritten += buffer.length;
  }

  @Override
  public final void write(int oneByte) {
    bytesWritten++;
  }
}

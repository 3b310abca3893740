/*
 * An in-memory OutputStream that gathers written bytes in a current buffer plus a list of retired
 * chunks, then joins them into one ListNode. Writes fill `buffer` from `position`. When it is
 * full, ensureCapacity retires it to flushedBuffers and allocates a larger one. toByteString first
 * trims the partial buffer into the list and then concatenates. The writes and toByteString lock
 * the instance, and toString reads the size under the same lock.
 */
package unnamed;

import java.io.OutputStream;
import java.util.ArrayList;

public final class ByteStringOutput extends OutputStream {
  public static final byte[] EMPTY_BYTES = new byte[0];
  public int position;
  public int flushedSize;
  public final int initialCapacity;
  public final ArrayList flushedBuffers;
  public byte[] buffer;

  public ByteStringOutput() {
    this.initialCapacity = 128;
    this.flushedBuffers = new ArrayList();
    this.buffer = new byte[128];
  }

  /**
   * Retires the whole current buffer and allocates a new one at least initialCapacity, the
   * requested size, and half the bytes retired so far. With i=1 on the first 128-byte buffer,
   * flushedSize becomes 128 and the new size is max(128, 1, 64) = 128. Once 512 bytes are retired,
   * the next buffer is 256, so total capacity grows geometrically.
   */
  public final void ensureCapacity(int i) {
    byte[] bArr = this.buffer;
    ByteArrayHolder holder = new ByteArrayHolder(bArr);
    this.flushedBuffers.add(holder);
    int length = this.flushedSize + bArr.length;
    this.flushedSize = length;
    this.buffer = new byte[Math.max(this.initialCapacity, Math.max(i, length >>> 1))];
    this.position = 0;
  }

  /**
   * A partial buffer is copied into an exact-size chunk and then reused from 0, and an empty one
   * adds nothing. A full buffer is handed over whole and replaced by EMPTY_BYTES, so the next
   * write goes through ensureCapacity.
   */
  public final void flushFullBuffer() {
    int size = this.position;
    byte[] bArr = this.buffer;
    int length = bArr.length;
    ArrayList arrayList = this.flushedBuffers;
    if (size < length) {
      if (size > 0) {
        byte[] bArr2 = new byte[size];
        System.arraycopy(bArr, 0, bArr2, 0, Math.min(bArr.length, size));
        arrayList.add(new ByteArrayHolder(bArr2));
      }
    } else {
      ByteArrayHolder holder = new ByteArrayHolder(this.buffer);
      arrayList.add(holder);
      this.buffer = EMPTY_BYTES;
    }
    this.flushedSize += this.position;
    this.position = 0;
  }

  @Override
  public final String toString() {
    String hash = Integer.toHexString(System.identityHashCode(this));
    int size;
    synchronized (this) {
      size = this.flushedSize + this.position;
    }
    return String.format("<ByteString.Output@%s size=%d>", hash, Integer.valueOf(size));
  }

  /**
   * Flushes first so the bytes still in the current buffer are included. An empty list yields
   * ListNode.EMPTY.
   */
  public final synchronized ListNode toByteString() {
    flushFullBuffer();
    ArrayList byteStrings = this.flushedBuffers;
    if (byteStrings == null) {
      ArrayList copy = new ArrayList();
      for (ListNode byteString : (ArrayList<ListNode>) byteStrings) {
        copy.add(byteString);
      }
      byteStrings = copy;
    }
    return byteStrings.isEmpty() ? ListNode.EMPTY : ListNode.concat(byteStrings.iterator(), byteStrings.size());
  }

  /**
   * If the slice does not fit, the old buffer is topped up and the rest goes into one new buffer
   * sized for it. For example, with a 128-byte buffer at position 120 and 20 bytes, 8 fill the old
   * buffer, ensureCapacity(12) runs, and position ends at 12.
   */
  @Override
  public final synchronized void write(byte[] bArr, int i, int i2) {
    byte[] bArr2 = this.buffer;
    int length = bArr2.length;
    int i3 = this.position;
    if (i2 <= length - i3) {
      System.arraycopy(bArr, i, bArr2, i3, i2);
      this.position += i2;
    } else {
      int length2 = bArr2.length - i3;
      System.arraycopy(bArr, i, bArr2, i3, length2);
      int i4 = i2 - length2;
      ensureCapacity(i4);
      System.arraycopy(bArr, i + length2, this.buffer, 0, i4);
      this.position = i4;
    }
  }

  /**
   * Grows only when the buffer is exactly full. Only the low 8 bits of the int are stored.
   */
  @Override
  public final synchronized void write(int i) {
    if (this.position == this.buffer.length) {
      ensureCapacity(1);
    }
    byte[] bArr = this.buffer;
    int i2 = this.position;
    this.position = i2 + 1;
    bArr[i2] = (byte) i;
  }
}

/*
 * Turns a single range-writing primitive into a full byte sink. Array, buffer and primitive writes
 * all go through the abstract writeRange, and writeByte is used only for buffers that have no
 * backing array. Chars, ints and longs are first put into one shared 8-byte little-endian scratch
 * buffer and then flushed from index 0, so two calls on the same instance must not overlap across
 * threads.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class BufferedByteSink extends NumberFormatter {

	@Override // ByteWriter
	public final ByteWriter write(byte[] bArr) {
		writeBytes(bArr);
		return this;
	}

	@Override // ByteSink
	public final ByteSink write(ByteBuffer byteBuffer) {
		writeBuffer(byteBuffer);
		return this;
	}

	@Override // ByteSink
	public final ByteSink writeBytes(byte[] bArr) {
		// Dereferences bArr so a null array fails here, before any range is written.
		bArr.getClass();
		writeRange(0, bArr.length, bArr);
		return this;
	}

	@Override // ByteSink
	public final ByteSink writeBytes(int i, int i2, byte[] bArr) {
		// The check gets start i and end i + i2 against bArr.length; for example, offset 2 and
		// length 3 on a 4-byte array give end 5, which is past 4.
		Checks.checkPositionIndexes(i, i + i2, bArr.length);
		writeRange(i, i2, bArr);
		return this;
	}

	public void writeBuffer(ByteBuffer byteBuffer) {
		if (byteBuffer.hasArray()) {
			byte[] array = byteBuffer.array();
			int arrayOffset = byteBuffer.arrayOffset();
			// arrayOffset is added because position counts from the start of the buffer's view,
			// not from the start of the backing array.
			writeRange(byteBuffer.position() + arrayOffset, byteBuffer.remaining(), array);
			// Moves position to limit so the bytes count as consumed, as the get() loop below does
			// one byte at a time.
			byteBuffer.position(byteBuffer.limit());
			return;
		}
		// no backing array: copy byte by byte
		for (int remaining = byteBuffer.remaining(); remaining > 0; remaining--) {
			writeByte(byteBuffer.get());
		}
	}

	@Override // ByteWriter
	public final ByteWriter putInt(int i) {
		writeInt(i);
		return this;
	}

	@Override // ByteWriter
	public final ByteWriter putLong(long j) {
		writeLong(j);
		return this;
	}

	public abstract void writeByte(byte b);

	public abstract void writeRange(int i, int i2, byte[] bArr);
	/**
	 * Little-endian order means writeInt(1) emits the bytes 01 00 00 00.
	 */
	public final ByteBuffer scratchBuffer = ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN);

	public final void writeScratch(int i) {
		ByteBuffer byteBuffer = scratchBuffer;
		try {
			writeRange(0, i, byteBuffer.array());
		} finally {
			// Resets position to 0 even if writeRange throws, so the next put starts at index 0
			// again; without this, puts would pile up and overflow the 8 bytes.
			byteBuffer.clear();
		}
	}

	@Override // ByteSink
	public final ByteSink writeChar(char c) {
		scratchBuffer.putChar(c);
		writeScratch(2);
		return this;
	}

	@Override // ByteSink
	public final ByteSink writeInt(int i) {
		scratchBuffer.putInt(i);
		writeScratch(4);
		return this;
	}

	@Override // ByteSink
	public final ByteSink writeLong(long j) {
		scratchBuffer.putLong(j);
		writeScratch(8);
		return this;
	}
}

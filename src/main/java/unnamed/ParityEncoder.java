/*
 * Reads bytes from an in-memory buffer, and groups length-prefixed payloads into frames followed
 * by XOR parity frames. The counters and the untyped data field change meaning from method to
 * method, so callers must set data to the type each method casts it to.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class ParityEncoder implements BinaryInputReader {
    public int total;
    public int parityCount;
    public int position;
    public Object data; // holds a byte[], an ArrayList of chunks, a ByteSink2[] or a LinkedTreeEntry head depending on use

    @Override
    public int readInt32() {
        // Returns -1 once the payload plus parity area is used up; otherwise it returns a
        // sign-extended byte.
        if (position >= total + parityCount) return -1;
        byte[] chunk = (byte[]) data;
        return chunk[position++];
    }

    @Override
    public long readInt64() {
        int remaining = total + parityCount - position;
        // Skips at most four bytes and returns how many were skipped.
        int count = (int) Math.min(remaining, 4L);
        position += count;
        return count;
    }

    @Override
    public int getUInt16() {
        // Java evaluates left to right, so the first byte read becomes the high byte.
        return (readInt32() << 8 & 0xFF00) | readInt32() & 0xFF;
    }

    public ArrayList addBlock(byte[] payload) {
        ArrayList chunks = (ArrayList) data;
        byte[] block = new byte[payload.length + 2];
        // A two-byte big-endian length precedes the payload; for example, 300 bytes gives 0x01,
        // 0x2C.
        block[0] = (byte) (payload.length >> 8 & 0xFF);
        block[1] = (byte) (payload.length & 0xFF);
        System.arraycopy(payload, 0, block, 2, payload.length);
        chunks.add(block);
        // Frames are produced only once total chunks are buffered; until then the result is an
        // empty list.
        return chunks.size() >= total ? encodeBlocks() : new ArrayList();
    }

    public ArrayList encodeBlocks() {
        // position serves here as a running group number, advanced once per emitted group.
        int blockIndex = this.position++;
        ArrayList frames = new ArrayList(((ArrayList) data).size() + parityCount);
        ArrayList chunks = new ArrayList((ArrayList) data);
        ((ArrayList) data).clear();
        int block = 0;
        int maxLength;
        for (int size = chunks.size(); block < size; ++block) {
            byte[] src = (byte[]) chunks.get(block);
            frames.add(Checks.encode(new FrameData(blockIndex, block, size + parityCount, false, src)));
        }
        maxLength = 0;
        Iterator i = chunks.iterator();
        while (i.hasNext()) {
            maxLength = Math.max(maxLength, ((byte[]) i.next()).length);
        }
        // Every parity frame holds the same XOR of all chunks, with shorter chunks counting as
        // zero-padded; chunks {1,2} and {3} give {2,2}.
        for(int p = 0; p < parityCount; ++p) {
            byte[] parityBytes = new byte[maxLength];
            Iterator j = chunks.iterator();
            while (j.hasNext()) {
                byte[] v = (byte[]) j.next();
                for (int x = 0, len = Math.min(maxLength, v.length); x < len; ++x) {
                    parityBytes[x] ^= v[x];
                }
            }
            // After the first loop block equals the chunk count, so parity indices follow the data
            // frames.
            frames.add(Checks.encode(new FrameData(blockIndex, block + p, block + parityCount, true, parityBytes)));
        }
        return frames;
    }

    public ByteSink2 currentBlock() {
        ByteSink2[] items = (ByteSink2[]) data;
        return items[total];
    }

    public byte[][] toMatrix(int step, int rows) {
        int resultRows = parityCount * rows;
        int resultCols = position * step;
        byte[][] result = new byte[resultRows][resultCols];
        for (int j = 0; j < resultRows; ++j) {
            // Rows are filled bottom up; each source block yields rows copies, and every byte is
            // repeated step times.
            int rowIndex = resultRows - j - 1;
            byte[] src = ((ByteSink2[])data)[j / rows].data;
            byte[] expanded = new byte[src.length * step];
            for (int x = 0; x < expanded.length; ++x) {
                expanded[x] = src[x / step];
            }
            result[rowIndex] = expanded;
        }
        return result;
    }
}

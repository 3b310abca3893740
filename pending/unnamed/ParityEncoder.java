package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Each method treats data as a different type (see the field note), so only call the methods that
 * match how this instance was set up.
 */
public final class ParityEncoder implements BinaryInputReader {
    public int total;
    public int parityCount;
    public int position;
    public Object data; // holds a byte[], an ArrayList of chunks, a ByteSink2[] or a LinkedTreeEntry head depending on use

    @Override
    public int readInt32() {
        // End of data is total plus parityCount, not total alone. The byte comes back
        // sign-extended, so results range from -128 to 127.
        if (position >= total + parityCount) return -1;
        byte[] chunk = (byte[]) data;
        return chunk[position++];
    }

    @Override
    public long readInt64() {
        int remaining = total + parityCount - position;
        // Skips at most 4 and returns how many were skipped. For example, 6 remaining gives 4, and
        // 2 remaining gives 2.
        int count = (int) Math.min(remaining, 4L);
        position += count;
        return count;
    }

    @Override
    public int getUInt16() {
        // Java evaluates left to right, so the first byte read is the high one. For example, 0x12
        // then 0x34 gives 0x1234.
        return (readInt32() << 8 & 0xFF00) | readInt32() & 0xFF;
    }

    /**
     * Pushes entry onto a stack chained through parent, after resetting it to a height-1 leaf.
     */
    public void insert(LinkedTreeEntry entry) {
        entry.right = null;
        entry.parent = null;
        entry.left = null;
        entry.height = 1;
        // on an even position, move one pending unit from total to parityCount
        if (total > 0 && (position & 1) == 0) { position++; total--; parityCount++; }
        entry.parent = (LinkedTreeEntry) data; // head link
        data = entry;
        position++;
        if (total > 0 && (position & 1) == 0) { position++; total--; parityCount++; }
        // merge the head entries for every trailing run of set bits in position
        for (int threshold = 4; (position & (threshold - 1)) == (threshold - 1); threshold *= 2) {
            if (parityCount == 0) {
                // This needs at least three stacked entries: b becomes the head, with c on the
                // left and a on the right.
                LinkedTreeEntry a = (LinkedTreeEntry) data;
                LinkedTreeEntry b = a.parent;
                LinkedTreeEntry c = b.parent;
                b.parent = c.parent;
                data = b;
                b.left = c;
                b.right = a;
                b.height = a.height + 1;
                c.parent = b;
                a.parent = b;
            } else if (parityCount == 1) {
                LinkedTreeEntry a = (LinkedTreeEntry) data;
                LinkedTreeEntry b = a.parent;
                data = b;
                b.right = a;
                b.height = a.height + 1;
                a.parent = b;
                parityCount = 0;
            } else if (parityCount == 2) {
                parityCount = 0;
            }
        }
    }

    public ArrayList addBlock(byte[] payload) {
        ArrayList chunks = (ArrayList) data;
        byte[] block = new byte[payload.length + 2];
        // The length is stored big-endian in two bytes, so only its low 16 bits survive. For
        // example, 300 is stored as 0x01 0x2C.
        block[0] = (byte) (payload.length >> 8 & 0xFF);
        block[1] = (byte) (payload.length & 0xFF);
        System.arraycopy(payload, 0, block, 2, payload.length);
        chunks.add(block);
        // This encodes only once the group holds total chunks. Otherwise it returns an empty list.
        return chunks.size() >= total ? encodeBlocks() : new ArrayList();
    }

    public ArrayList encodeBlocks() {
        // Each group gets the next sequence number.
        int blockIndex = this.position++;
        ArrayList frames = new ArrayList(((ArrayList) data).size() + parityCount);
        // Working on a copy lets the shared list be cleared for the next group.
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
        // Parity frames are numbered after the data frames (block equals size here). Each one is
        // the XOR of every chunk, with shorter chunks counting as zero past their end.
        for(int p = 0; p < parityCount; ++p) {
            byte[] parityBytes = new byte[maxLength];
            Iterator j = chunks.iterator();
            while (j.hasNext()) {
                byte[] v = (byte[]) j.next();
                for (int x = 0, len = Math.min(maxLength, v.length); x < len; ++x) {
                    parityBytes[x] ^= v[x];
                }
            }
            frames.add(Checks.encode(new FrameData(blockIndex, block + p, block + parityCount, true, parityBytes)));
        }
        return frames;
    }

    public ByteSink2 currentBlock() {
        ByteSink2[] items = (ByteSink2[]) data;
        return items[total];
    }

    public byte[][] toMatrix(int step, int rows) {
        // Each source array fills rows consecutive rows, and every byte is repeated step times.
        // For example, step 2 turns {a,b} into {a,a,b,b}.
        int resultRows = parityCount * rows;
        int resultCols = position * step;
        byte[][] result = new byte[resultRows][resultCols];
        for (int j = 0; j < resultRows; ++j) {
            // Rows are filled bottom-up, so the first source ends up last.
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

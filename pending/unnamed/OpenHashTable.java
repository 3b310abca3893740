/*
 * Maps object keys to non-negative int counts in dense parallel arrays, so live entries fill
 * indexes 0 to size - 1 and a removal moves the last entry into the gap. Each long in entries
 * packs the key's hash in its high 32 bits and the index of the next entry in the same bucket in
 * its low 32 bits, with -1 ending a chain. table holds each bucket's first entry index, found by
 * masking the hash with table.length - 1. put appends and links new entries, grows the arrays by
 * half and doubles the table past the threshold; remove unlinks an entry and compacts. The
 * no-argument constructor leaves every array null until init runs.
 */
package unnamed;

import java.util.Arrays;

public class OpenHashTable {
    /**
     * Count of live entries, which is also the index where put appends the next one.
     */
    public transient int size;
    public transient Object[] keys;
    /**
     * An all-ones low half reads back as -1 when cast to int, which marks the end of a chain.
     */
    public transient long[] entries;
    /**
     * Bumped by clear, by put when it adds a key, and by remove, but not when put only replaces an
     * existing count.
     */
    public transient int modCount;
    public transient int[] table;
    public transient int[] values;
    public transient float loadFactor;
    /**
     * Once put adds an entry whose index reaches this value, the bucket array doubles.
     */
    public transient int threshold;

    /**
     * Sizes the arrays for expectedSize entries; the second argument is not read.
     */
    public OpenHashTable(int expectedSize, int unused) {
        init(expectedSize);
    }

    public OpenHashTable() {}

    public int emptyIndex() {
        return this.size == 0 ? -1 : 0;
    }

    /**
     * Slots past size already hold null and 0, so only the first size keys and values need
     * clearing. table and entries are reset in full so that no stale chain link survives.
     */
    public void clear() {
        modCount++;
        Arrays.fill(keys, 0, size, null);
        Arrays.fill(values, 0, size, 0);
        Arrays.fill(table, -1);
        Arrays.fill(entries, -1L);
        size = 0;
    }

    /**
     * Follows the bucket's chain through the low-half links and checks the stored hash before the
     * costlier equivalence test. Returns the entry index, or -1 at the chain's end.
     */
    public final int indexOf(Object key) {
        int hash = ServiceFactory2.hash(key);
        int next = table[hash & (table.length - 1)];
        while (next != -1) {
            long entry = entries[next];
            if (((int) (entry >>> 32)) == hash && KeyEquality.equivalent(key, keys[next])) {
                return next;
            }
            next = (int) entry;
        }
        return -1;
    }

    /**
     * Returns the previous count for an existing key and 0 for a new key, so 0 comes back both for
     * a new key and for a key whose count was 0.
     */
    public final int put(int value, Object key) {
        ObjectsUtil.checkNonNegative(value, "count");
        long[] entries = this.entries;
        Object[] keys = this.keys;
        int[] values = this.values;
        int hash = ServiceFactory2.hash(key);
        int index = hash & (table.length - 1);
        int newEntryIndex = size;
        int next = table[index];
        // An empty bucket takes the new entry as its head; otherwise the walk below either updates
        // a matching key in place or hooks the new index onto the chain's tail.
        if (next == -1) {
            table[index] = newEntryIndex;
        } else {
            while (true) {
                long entry = entries[next];
                if (((int) (entry >>> 32)) == hash && KeyEquality.equivalent(key, keys[next])) {
                    int tempCount = values[next];
                    values[next] = value;
                    return tempCount;
                }
                if ((int) entry != -1) {
                    next = (int) entry;
                } else {
                    // link the new entry after the last entry of this bucket
                    entries[next] = (~0xFFFFFFFFL & entry) | (0xFFFFFFFFL & newEntryIndex);
                    break;
                }
            }
        }

        // The new entry's index equals the current size, so an index of Integer.MAX_VALUE would
        // push size past the int range.
        if (newEntryIndex == Integer.MAX_VALUE) {
            RongLogWriter.throwIllegalState("Cannot contain more than Integer.MAX_VALUE elements!");
            return 0;
        }

        // Increment the size for the new entry, and make sure there's room for one more.
        int newSize = newEntryIndex + 1;
        int oldEntriesSize = entries.length;
        if (newSize > oldEntriesSize) {
            // This will grow other fields to accommodate the new capacity
            int newCapacity = oldEntriesSize + Math.max(1, oldEntriesSize >>> 1);
            if (newCapacity < 0) {
                newCapacity = Integer.MAX_VALUE;
            }
            if (newCapacity != oldEntriesSize) {
                resizeEntries(newCapacity);
            }
        }
        // add the new entry
        setEntry(newEntryIndex, key, value, hash);
        size = newSize;
        // Resize the table if we've exceeded the threshold.
        if (newEntryIndex >= threshold) {
            rebuildHashTable(2 * table.length);
        }
        modCount++;
        return 0;
    }

    public final int get(Object key) {
        int index = indexOf(key);
        return index == -1 ? 0 : values[index];
    }

    public final int valueAt(int index) {
        Checks.checkIndex(index, size);
        return values[index];
    }

    public int predecessor(int index, int modCount2) {
        return index - 1;
    }

    public int successor(int index) {
        return (index + 1 < size) ? index + 1 : -1;
    }

    /**
     * When minCapacity reaches the threshold, the table is rebuilt at the next power of two at or
     * above minCapacity, and at least 2. For example, 20 gives highestOneBit(19) = 16, shifted to
     * 32, and 1 gives 0, raised to 2.
     */
    public final void ensureCapacity(int minCapacity) {
        if (minCapacity > entries.length) {
            resizeEntries(minCapacity);
        }
        if (minCapacity >= threshold) {
            int newTableSize = Math.max(2, Integer.highestOneBit(minCapacity - 1) << 1); // ensure table is power-of-2
            rebuildHashTable(newTableSize);
        }
    }

    /**
     * Arrays.copyOf pads keys with null and values with 0, and the added entries slots are set to
     * -1 so that they read as unlinked.
     */
    public void resizeEntries(int newCapacity) {
        keys = Arrays.copyOf(keys, newCapacity);
        values = Arrays.copyOf(values, newCapacity);

        int oldCapacity = entries.length;
        long[] entries = Arrays.copyOf(this.entries, newCapacity);
        if (newCapacity > oldCapacity) {
            Arrays.fill(entries, oldCapacity, newCapacity, -1L);
        }
        this.entries = entries;
    }

    /**
     * With the load factor fixed at 1.0, the threshold equals the table size, but never less than
     * 1. With expectedSize 0 the arrays start empty and the first put grows them to one slot.
     */
    public void init(int expectedSize) {
        Checks.checkArgument("Initial capacity must be non-negative", expectedSize >= 0);
        float bloat = 1.0f;
        int tableSize = ServiceFactory2.chooseTableSize(expectedSize, 1.0);
        int[] table = new int[tableSize];
        Arrays.fill(table, -1);
        this.table = table;
        this.loadFactor = bloat;

        keys = new Object[expectedSize];
        values = new int[expectedSize];
        long[] entries = new long[expectedSize];
        Arrays.fill(entries, -1L);
        this.entries = entries;

        threshold = Math.max(1, (int) (tableSize * loadFactor));
    }

    public void setEntry(int entryIndex, Object key, int value, int hash) {
        entries[entryIndex] = (((long) hash) << 32) | 0xFFFFFFFFL; // initially, next is unlinked
        keys[entryIndex] = key;
        values[entryIndex] = value;
    }

    /**
     * Runs after remove has unlinked entryIndex and before size shrinks, so size - 1 is still the
     * last live entry. That entry moves into the gap to keep the entries dense, and whichever link
     * pointed at it, a bucket head or a predecessor's next, is redirected.
     */
    public void removeEntry(int entryIndex) {
        int oldEntryIndex = size - 1; // this is the last entry in the entries array
        if (entryIndex >= oldEntryIndex) { // this is the last entry
            keys[entryIndex] = null;
            values[entryIndex] = 0;
            entries[entryIndex] = -1L;
            return;
        }
        Object lastEntryKey = keys[oldEntryIndex];
        keys[entryIndex] = lastEntryKey;
        values[entryIndex] = values[oldEntryIndex];
        keys[oldEntryIndex] = null;
        values[oldEntryIndex] = 0;

        long lastEntry = entries[oldEntryIndex];
        entries[entryIndex] = lastEntry;
        entries[oldEntryIndex] = -1L;

        int lastEntryHash = (int) (lastEntry >>> 32);
        int lastEntryIndex = lastEntryHash & (table.length - 1);
        int lastEntryNext = table[lastEntryIndex];
        if (lastEntryNext == oldEntryIndex) { // we need to update the root link from table[]
            table[lastEntryIndex] = entryIndex;
        } else {
            while (true) {
                long entry = entries[lastEntryNext];
                int succ = (int) entry;
                if (succ != oldEntryIndex) {
                    lastEntryNext = succ;
                } else { // we found the previous entry for the last entry, now point that to the new entry
                    entries[lastEntryNext] = ((entry & ~0xFFFFFFFFL) | (entryIndex & 0xFFFFFFFFL));
                    break;
                }
            }
        }
    }

    /**
     * Pushes each live entry, in index order, onto the head of its new bucket, so within a bucket
     * the chain runs from the higher index to the lower one.
     */
    public final void rebuildHashTable(int newTableSize) {
        // Once the table has 2^30 slots it stops growing, and the threshold is raised to
        // Integer.MAX_VALUE so that put stops requesting rebuilds.
        if (table.length >= (1 << 30)) { // avoid overflows
            threshold = Integer.MAX_VALUE;
            return;
        }

        int newThreshold = (int) (newTableSize * loadFactor) + 1;
        int[] newTable = new int[newTableSize];
        Arrays.fill(newTable, -1);
        long[] entries = this.entries;
        int mask = newTable.length - 1;

        for (int entryIndex = 0; entryIndex < size; entryIndex++) {
            int hash = (int) (entries[entryIndex] >>> 32);
            int tableIndex = hash & mask;
            int nextEntryIndex = newTable[tableIndex];
            newTable[tableIndex] = entryIndex;
            entries[entryIndex] = ((((long) hash) << 32) | (nextEntryIndex & 0xFFFFFFFFL));
        }

        threshold = newThreshold;
        table = newTable;
    }

    /**
     * Removes the entry stored at index by looking it up again through its key and stored hash,
     * and returns its count.
     */
    public final int valueAtIndex(int index) {
        return remove(keys[index], (int) (entries[index] >>> 32));
    }

    /**
     * hash must be the value ServiceFactory2.hash gave for key, because it picks the bucket and is
     * compared with each stored hash. Returns the removed count, or 0 when the key is absent.
     */
    public final int remove(Object key, int hash) {
        int[] table = this.table;
        int mask = table.length - 1;
        int tableIndex = hash & mask;
        int entryIndex = table[tableIndex];

        if (entryIndex == -1) { // empty list
            return 0;
        }

        int prevEntryIndex = -1;
        while (((int) (entries[entryIndex] >>> 32)) != hash || !KeyEquality.equivalent(key, keys[entryIndex])) {
            int nextEntryIndex = (int) entries[entryIndex];
            if (nextEntryIndex == -1) {
                return 0;
            }
            prevEntryIndex = entryIndex;
            entryIndex = nextEntryIndex;
        }
        int oldCount = values[entryIndex];

        if (prevEntryIndex == -1) {
            // we need to update the root of the linked list
            table[tableIndex] = (int) entries[entryIndex];
        } else {
            // update the next index of the previous entry
            entries[prevEntryIndex] = (entries[prevEntryIndex] & ~0xFFFFFFFFL)
                    | ((int) entries[entryIndex] & 0xFFFFFFFFL);
        }

        // Must run before size is decremented, because removeEntry treats size - 1 as the last
        // live entry.
        removeEntry(entryIndex);
        size--;
        modCount++;
        return oldCount;
    }
}

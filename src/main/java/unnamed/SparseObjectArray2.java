/*
 * Maps int keys to objects using a sorted keys array and a parallel values array; count marks how
 * many leading slots are in use. Lookups and inserts binary-search the keys, and delete replaces a
 * value with MiscUtils2.tombstone and sets garbage instead of shifting entries. Position-based
 * reads (keyAt, valueAt, indexOfValue, containsValue, size) first compact through
 * MiscUtils2.removeTombstones, so their indices cover live entries only. get and put work around
 * tombstones directly.
 */
package unnamed;

import java.util.Arrays;

public final class SparseObjectArray2 implements Cloneable {
    public boolean garbage;
    public int[] keys;
    public int count;
    public Object[] values;

    /**
     * Picks the smallest size of the form 2^n - 12 that is at least 40, then divides it by 4. For
     * n = 6 this gives 52, so both arrays start with 13 slots.
     */
    public SparseObjectArray2() {
        int i = 4;
        while (true) {
            if (i >= 32) {
                i = 40;
                break;
            }
            int i2 = (1 << i) - 12;
            if (40 <= i2) {
                i = i2;
                break;
            }
            i++;
        }
        int i3 = i / 4;
        this.keys = new int[i3];
        this.values = new Object[i3];
    }

    public final boolean containsValue(ResultHolder2 grimaceTextResult) {
        boolean z;
        if (this.garbage) {
            MiscUtils2.removeTombstones(this);
        }
        int i = this.count;
        int i2 = 0;
        while (true) {
            if (i2 >= i) {
                i2 = -1;
                break;
            }
            // Matches by identity, not equals(), just as indexOfValue does.
            if (this.values[i2] == grimaceTextResult) {
                break;
            }
            i2++;
        }
        if (i2 >= 0) {
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    public final int keyAt(int i) {
        if (this.garbage) {
            MiscUtils2.removeTombstones(this);
        }
        return this.keys[i];
    }

    public final int indexOfValue(Object obj) {
        if (this.garbage) {
            MiscUtils2.removeTombstones(this);
        }
        for (int i = 0; i < this.count; i++) {
            if (this.values[i] == obj) {
                return i;
            }
        }
        return -1;
    }

    public final Object valueAt(int i) {
        if (this.garbage) {
            MiscUtils2.removeTombstones(this);
        }
        return this.values[i];
    }

    public final Object get(int i) {
        Object obj;
        int[] binsearch = this.keys;
        int i2 = ReflectionInvoker.binarySearch(this.count, i, binsearch);
        // A tombstoned slot reads as absent, so get needs no compaction.
        if (i2 < 0 || (obj = this.values[i2]) == MiscUtils2.tombstone) {
            return null;
        }
        return obj;
    }

    public final void put(int i, Object obj) {
        int bi = ReflectionInvoker.binarySearch(this.count, i, this.keys);
        if (bi >= 0) {
            this.values[bi] = obj;
            return;
        }
        // A negative search result is complemented into the slot where the key belongs.
        int i2 = ~bi;
        int i3 = this.count;
        // If that slot lies inside the used range and holds a tombstone, the key is written
        // straight into it at the end of the method, with nothing shifted.
        if (i2 >= i3 || this.values[i2] != MiscUtils2.tombstone) {
            // Compacting only when the arrays are full and dirty may free room; the search is
            // repeated because compaction moves entries.
            if (this.garbage && i3 >= this.keys.length) {
                MiscUtils2.removeTombstones(this);
                int bi2 = ReflectionInvoker.binarySearch(this.count, i, this.keys);
                i2 = ~bi2;
            }
            int i4 = this.count;
            if (i4 >= this.keys.length) {
                // grow to the next size of the form 2^n - 12 bytes
                int newSize = (i4 + 1) * 4;
                // For count 13, the 56 bytes needed round up to 116, giving 29 slots. If no
                // candidate fits, the size stays at (count + 1) * 4.
                for (int shift = 4; shift < 32; shift++) {
                    int candidate = (1 << shift) - 12;
                    if (newSize <= candidate) {
                        newSize = candidate;
                        break;
                    }
                }
                int i6 = newSize / 4;
                this.keys = Arrays.copyOf(this.keys, i6);
                this.values = Arrays.copyOf(this.values, i6);
            }
            int i7 = this.count;
            // Shifts keys and values from the slot up to count one place right, opening the slot
            // while keeping the keys sorted.
            if (i7 - i2 != 0) {
                int[] iArr = this.keys;
                kotlin.collections.ArraysKt.copyInto(iArr, iArr, i2 + 1, i2, i7);
                Object[] objArr = this.values;
                kotlin.collections.ArraysKt.copyInto(objArr, objArr, i2 + 1, i2, this.count);
            }
            this.keys[i2] = i;
            this.values[i2] = obj;
            this.count++;
            return;
        }
        this.keys[i2] = i;
        this.values[i2] = obj;
    }

    /**
     * Takes a position, not a key, and only marks the slot; deleting an already deleted slot
     * leaves garbage unchanged.
     */
    public final void delete(int i) {
        Object[] objArr = this.values;
        Object obj = objArr[i];
        Object obj2 = MiscUtils2.tombstone;
        if (obj != obj2) {
            objArr[i] = obj2;
            this.garbage = true;
        }
    }

    public final Object clone() throws CloneNotSupportedException {
        Object clone = super.clone();
        clone.getClass();
        SparseObjectArray2 copy = (SparseObjectArray2) clone;
        // The copy gets its own arrays, but the stored values are shared with the original.
        copy.keys = (int[]) this.keys.clone();
        copy.values = (Object[]) this.values.clone();
        return copy;
    }

    public final int size() {
        if (this.garbage) {
            MiscUtils2.removeTombstones(this);
        }
        return this.count;
    }

    public final String toString() {
        if (size() <= 0) {
            return "{}";
        }
        // Reserves about 28 characters per entry.
        StringBuilder sb = new StringBuilder(this.count * 28);
        sb.append('{');
        for (int i = 0; i < this.count; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            sb.append(keyAt(i));
            sb.append('=');
            Object valueAt = valueAt(i);
            // A map stored as its own value prints as "(this Map)" instead of recursing without
            // end.
            if (valueAt != this) {
                sb.append(valueAt);
            } else {
                sb.append("(this Map)");
            }
        }
        sb.append('}');
        return sb.toString();
    }
}

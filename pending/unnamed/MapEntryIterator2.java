/*
 * Walks an AnimatorList by index and hands itself back from next() as the Map.Entry, so only one
 * entry object exists. Each entry method reads the map at cursor. They work only while valid is
 * true, which holds from next() until remove(). Otherwise they call
 * RongLogWriter.throwIllegalState. remove() deletes in place and steps cursor and lastIndex back
 * so iteration continues over the shifted entries.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapEntryIterator2 implements Iterator, Map.Entry {

    public final AnimatorList map;
    /**
     * Index of the last entry still present. It drops by one on each remove so hasNext() stops at
     * the shrunk end.
     */
    public int lastIndex;
    /**
     * Starts at -1 so the first next() moves to index 0.
     */
    public int cursor;
    /**
     * False at start and after remove(), so an entry cannot be read or removed twice without
     * another next().
     */
    public boolean valid;

    public MapEntryIterator2(AnimatorList map) {
        this.map = map;
        this.lastIndex = map.size() - 1;
        this.cursor = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!this.valid) {
            RongLogWriter.throwIllegalState("This container does not support retaining Map.Entry objects");
            return false;
        }
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        return ObjectsUtil.equal(entry.getKey(), this.map.keyAt(this.cursor)) && ObjectsUtil.equal(entry.getValue(), this.map.valueAt(this.cursor));
    }

    @Override
    public final Object getKey() {
        if (this.valid) {
            return this.map.keyAt(this.cursor);
        }
        RongLogWriter.throwIllegalState("This container does not support retaining Map.Entry objects");
        return null;
    }

    @Override
    public final Object getValue() {
        if (this.valid) {
            return this.map.valueAt(this.cursor);
        }
        RongLogWriter.throwIllegalState("This container does not support retaining Map.Entry objects");
        return null;
    }

    @Override
    public final boolean hasNext() {
        return this.cursor < this.lastIndex;
    }

    @Override
    public final int hashCode() {
        if (!this.valid) {
            RongLogWriter.throwIllegalState("This container does not support retaining Map.Entry objects");
            return 0;
        }
        AnimatorList keyAt = this.map;
        int i = this.cursor;
        Object key = keyAt.keyAt(i);
        Object valueAt = keyAt.valueAt(this.cursor);
        // Matches the Map.Entry hash rule: key hash XOR value hash, with null counting as 0.
        return ((key == null ? 0 : key.hashCode()) ^ (valueAt == null ? 0 : valueAt.hashCode()));
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            Exceptions.throwNoSuchElement();
            return null;
        }
        this.cursor++;
        this.valid = true;
        return this;
    }

    @Override
    public final void remove() {
        if (!this.valid) {
            ErrorThrower.throwIllegalState();
            return;
        }
        this.map.removeAt(this.cursor);
        // Later entries slid down by one. For example, with size 3 and cursor 1, removeAt(1)
        // leaves cursor 0 and lastIndex 1. The next next() then returns index 1, which is the
        // former third entry.
        this.cursor--;
        this.lastIndex--;
        this.valid = false;
    }

    @Override
    public final Object setValue(Object obj) {
        if (this.valid) {
            return this.map.setAt(this.cursor, obj);
        }
        RongLogWriter.throwIllegalState("This container does not support retaining Map.Entry objects");
        return null;
    }

    @Override
    public final String toString() {
        return getKey() + "=" + getValue();
    }
}

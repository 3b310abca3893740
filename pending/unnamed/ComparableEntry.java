/*
 * Map entry that sorts by its Comparable key and belongs to an EntrySetMap. equals and hashCode
 * follow the Map.Entry rules on key and value, so an entry equals any Map.Entry with an equal key
 * and value. setValue asks the owner about mutability before changing anything.
 */
package unnamed;

import java.util.Map;

public final class ComparableEntry implements Map.Entry, Comparable {

    public final Comparable key;
    public Object value;

    public final EntrySetMap owner;

    public ComparableEntry(final EntrySetMap owner, final Comparable key, final Object value) {
        this.owner = owner;
        this.key = key;
        this.value = value;
    }

    @Override
    public int compareTo(final Object o) {
        // Casts the other object to ComparableEntry, so comparing with anything else throws
        // ClassCastException, and a null key throws NullPointerException.
        return this.key.compareTo(((ComparableEntry) o).key);
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Map.Entry) {
            final Map.Entry entry = (Map.Entry) o;
            final Object key = entry.getKey();
            // True when both keys are null or both are non-null.
            if (this.key == null==(key == null)) {
                if (this.key == null || this.key.equals(key)) {
                    final Object value = this.value;
                    final Object value2 = entry.getValue();
                    if (value == null) {
                        if (value2 == null) {
                            return true;
                        }
                    } else if (value.equals(value2)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public Object getKey() {
        return this.key;
    }

    @Override
    public Object getValue() {
        return this.value;
    }

    @Override
    public int hashCode() {
        int hashCode;
        if (this.key == null) {
            hashCode = 0;
        } else {
            hashCode = this.key.hashCode();
        }
        int hashCode2;
        if (this.value == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = this.value.hashCode();
        }
        // Because value is mutable, the hash changes after setValue.
        return hashCode ^ hashCode2;
    }

    @Override
    public Object setValue(final Object value) {
        // If checkMutable throws, value is left unchanged.
        this.owner.checkMutable();
        final Object value2 = this.value;
        this.value = value;
        return value2;
    }

    @Override
    public String toString() {
        return this.key + "=" + this.value;
    }
}

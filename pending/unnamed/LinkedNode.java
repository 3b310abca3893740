/*
 * Map entry node that carries tree links (left, right, parent) and a circular doubly linked list
 * (prev, next). The no-argument constructor makes a header whose list holds only itself, and the
 * other constructor splices the new node between the given neighbours. Equality and hashing follow
 * the Map.Entry contract, so a node compares equal to any entry with the same key and value.
 */
package unnamed;

import java.util.Map;

public final class LinkedNode implements Map.Entry {
    public LinkedNode left;
    public LinkedNode right;
    public LinkedNode parent;
    public LinkedNode prev;
    public LinkedNode next;
    public final Object key;
    public Object value;
    public int count;

    public LinkedNode() {
        this.key = null;
        this.prev = this;
        this.next = this;
    }

    /**
     * prev and next must be non-null and adjacent, since both are rewired to point at this node.
     */
    public LinkedNode(LinkedNode parent, Object key, LinkedNode next, LinkedNode prev) {
        this.parent = parent;
        this.key = key;
        this.count = 1;
        this.next = next;
        this.prev = prev;
        prev.next = this;
        next.prev = this;
    }

    public boolean equals(Object other) {
        if (other instanceof Map.Entry) {
            Map.Entry that = (Map.Entry) other;
            if (this.key == null ? that.getKey() == null : this.key.equals(that.getKey())) {
                if (this.value == null ? that.getValue() == null : this.value.equals(that.getValue())) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    public final Object getKey() {
        return this.key;
    }

    public final Object getValue() {
        return this.value;
    }

    public int hashCode() {
        int keyHash = this.key == null ? 0 : this.key.hashCode();
        int valueHash = this.value != null ? this.value.hashCode() : 0;
        // Null parts count as 0; a key hash of 6 and a value hash of 3 give 6 ^ 3 = 5.
        return keyHash ^ valueHash;
    }

    @Override // java.util.Map.Entry
    public Object setValue(Object newValue) {
        Object oldValue = this.value;
        this.value = newValue;
        return oldValue;
    }

    @Override
    public String toString() {
        return this.key + "=" + this.value;
    }
}

/*
 * Map.Entry pairing a key and value with the GxQxmxv map it belongs to, so that setValue writes
 * the new value through to that map and keeps the local copy in step. Equality and hashing follow
 * the Map.Entry contract over key and value.
 */
package unnamed;

import java.util.Map;

public final class CacheEntry4 implements Map.Entry {
    public final com.google.common.cache.GxQxmxv map;
    public final Object key;
    public Object value;

    public CacheEntry4(com.google.common.cache.GxQxmxv map, Object key, Object value) {
        this.map = map;
        this.key = key;
        this.value = value;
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
    public boolean equals(Object obj) {
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        // Key and value must be non-null here, since equals and hashCode call methods on both.
        return this.key.equals(entry.getKey()) && this.value.equals(entry.getValue());
    }

    @Override
    public int hashCode() {
        return this.key.hashCode() ^ this.value.hashCode();
    }

    @Override
    public Object setValue(Object obj) {
        // Returns what the map's put reports as the old value, not this.value, so the result
        // reflects the map's state at the time of the call.
        Object previous = this.map.put(this.key, obj);
        this.value = obj;
        return previous;
    }

    @Override
    public String toString() {
        String keyString = String.valueOf(this.key);
        String valueString = String.valueOf(this.value);
        // Capacity is the key length plus one for '=' plus the value length, e.g. key "ab" and
        // value "c" give 4 for "ab=c".
        int length = keyString.length() + 1;
        StringBuilder sb = new StringBuilder(length + valueString.length());
        sb.append(keyString);
        sb.append("=");
        sb.append(valueString);
        return sb.toString();
    }
}

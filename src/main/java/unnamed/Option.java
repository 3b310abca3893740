/*
 * Named option whose identity is its key alone. equals and hashCode compare only the key, so two
 * options with the same key but different values count as equal. Options built through of get the
 * shared DEFAULT_FACTORY as their value codec.
 */
package unnamed;

import android.text.TextUtils;

public final class Option {
    public static final ConfigDispatcher DEFAULT_FACTORY = new ConfigDispatcher(14);
    public final String key;
    public volatile byte[] cachedBytes;
    public final Object value;
    public final DigestUpdater valueCodec;

    public Option(String key, Object value, DigestUpdater valueCodec) {
        // A null or empty key is logged and then rejected; throw null raises a
        // NullPointerException.
        if (TextUtils.isEmpty(key)) {
            Logger2.error("Must not be null or empty");
            throw null;
        }
        this.key = key;
        this.value = value;
        this.valueCodec = valueCodec;
    }

    public static Option of(Object value, String key) {
        return new Option(key, value, DEFAULT_FACTORY);
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof Option) {
            return this.key.equals(((Option) o).key);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public final String toString() {
        return StringUtils2.concat(new StringBuilder("Option{key='"), this.key, "'}");
    }
}

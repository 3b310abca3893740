/*
 * A Map.Entry that forwards key, value, update, equality and hash calls to the entry that
 * delegate() returns. Subclasses supply that entry, and getKey and hashCode stay final while the
 * rest may be overridden.
 */
package unnamed;

import java.util.Map;

public abstract class MapEntryDelegate extends DelegateBase2 implements Map.Entry {
    public abstract Map.Entry delegate();

    @Override
    public final Object getKey() {
        return delegate().getKey();
    }

    @Override
    public Object getValue() {
        return delegate().getValue();
    }

    @Override
    public Object setValue(Object value) {
        return delegate().setValue(value);
    }

    @Override
    public boolean equals(Object object) {
        return delegate().equals(object);
    }

    @Override
    public final int hashCode() {
        return delegate().hashCode();
    }
}

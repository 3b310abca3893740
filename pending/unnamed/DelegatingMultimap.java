package unnamed;

/**
 * An abstract implementation of {@link Multimap} which forwards each call to a
 * delegate instance.
 */
public abstract class DelegatingMultimap
    extends DelegateBase2 implements Multimap {
    /** Constructor for use by subclasses. */
    public DelegatingMultimap() {}

    @Override public boolean containsEntry(Object key, Object value) {
        return delegateMultimap().containsEntry(key, value);
    }

    @Override public boolean containsKey(Object key) {
        return delegateMultimap().containsKey(key);
    }

    @Override public boolean containsValue(Object value) {
        return delegateMultimap().containsValue(value);
    }

    /**
     * Equal to itself or to whatever the delegate accepts as equal; hashCode also forwards, so the
     * two stay consistent with the delegate.
     */
    @Override public boolean equals(Object object) {
        return object == this || delegateMultimap().equals(object);
    }

    @Override public int hashCode() {
        return delegateMultimap().hashCode();
    }

    @Override public boolean isEmpty() {
        return delegateMultimap().isEmpty();
    }

    @Override public int size() {
        return delegateMultimap().size();
    }

    /** Returns the multimap that calls are forwarded to. */
    public abstract Multimap delegateMultimap();

    public DelegatingMultimap(int unused) {}
}

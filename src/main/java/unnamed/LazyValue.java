/*
 * Hash entry whose value is kept in a volatile field that starts as null, so writes to it are
 * visible to readers on other threads.
 */
package unnamed;

/**
 * 延迟值机制
 */
public final class LazyValue extends HashEntry {
    public volatile Object cachedValue;

    public LazyValue(Object key, int hash, LazyValue next) {
        super(key, hash, next);
        this.cachedValue = null;
    }


    @Override
    public final Object getValue() {
        return this.cachedValue;
    }
}

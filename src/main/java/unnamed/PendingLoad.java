/*
 * Immutable triple of a lifecycle owner and two functions, compared by value. equals compares the
 * owner and the callback with equals but compares the cache by reference, so two loads holding
 * distinct but equal cache functions are unequal. hashCode combines the three hash codes in the
 * usual multiply-by-31 order. equals and hashCode both dereference every field, so none of them
 * may be null.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;

public final class PendingLoad {

    public final LifecycleOwner lifecycleOwner;

    public final Function1 cache;

    public final Function1 callback;

    public PendingLoad(LifecycleOwner lifecycleOwner, Function1 cache, Function1 callback) {
        this.lifecycleOwner = lifecycleOwner;
        this.cache = cache;
        this.callback = callback;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other
                || (other instanceof PendingLoad
                && lifecycleOwner.equals(((PendingLoad) other).lifecycleOwner)
                && cache == ((PendingLoad) other).cache
                && callback.equals(((PendingLoad) other).callback));
    }

    @Override
    public final int hashCode() {
        return callback.hashCode() + (cache.hashCode() + lifecycleOwner.hashCode() * 31) * 31;
    }

    @Override
    public final String toString() {
        return "PendingLoad(lifecycleOwner="
                + lifecycleOwner
                + ", cache="
                + cache
                + ", callback="
                + callback
                + ")";
    }
}

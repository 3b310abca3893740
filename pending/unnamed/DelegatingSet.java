/*
 * Wraps a collection and exposes it as a Set by returning it from delegate(). Equality and hash
 * code come from a collection helper that is given this wrapper, not from the wrapped collection's
 * own equals and hashCode.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

public final class DelegatingSet extends DelegatingCollection implements Set {
    public final Collection collection;

    public DelegatingSet(Collection collection) {
        this.collection = collection;
    }

    @Override
    public final Collection delegate() {
        return this.collection;
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean equals(Object object) {
        return com.google.common.collect.QmQmxG.TxgmvN(this, object);
    }

    @Override // java.util.Collection, java.util.Set
    public final int hashCode() {
        return com.google.common.collect.QmQmxG.gNmgNGxHv(this);
    }
}

/*
 * Stores key-value pairs through the inherited QmvHKK and builds an ImmutableListMultimap from the
 * map GvNgvgH; the override returns this so that calls can be chained.
 */
package unnamed;

import com.google.common.collect.ImmutableListMultimap;
import com.google.common.collect.Qgv;

public final class ListMultimapBuilder extends Qgv {
    public final ImmutableListMultimap build() {
        return ImmutableListMultimap.fromMapEntries(this.GvNgvgH.entrySet(), null);
    }

    public final void putEntry(Object key, Object value) {
        super.QmvHKK(key, value);
    }

    @Override
    public final Qgv QmvHKK(Object key, Object value) {
        super.QmvHKK(key, value);
        return this;
    }
}

/*
 * Returns the element at a fixed index, read at each invoke: kind 0 takes it from a Descriptor's
 * getItems() list, any other kind from the source itself as a List, cast to CacheKeyed.
 */
package unnamed;

import java.util.List;

public final class IndexedValueSupplier implements ValueProvider3 {
    public final int kind;
    public final Object source;
    public final int index;

    public IndexedValueSupplier(Object source, int index, int kind) {
        this.kind = kind;
        this.source = source;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return (CacheKeyed) ((Descriptor) source).getItems().get(index);
            default:
                return (CacheKeyed) ((List) source).get(index);
        }
    }
}

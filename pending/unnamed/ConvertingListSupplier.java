/*
 * Supplies a list through invoke. An instance made with the two-argument constructor converts each
 * element with NetworkUtils.convert and returns a new list of the non-null results. One made with
 * the one-argument constructor returns its stored list unchanged.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ConvertingListSupplier implements ValueProvider3 {
    /**
     * 0 selects conversion and 1 the pass-through; only the constructors set it.
     */
    public final int kind;
    public final List items;

    public ConvertingListSupplier(List list, ConstructorMarker marker) {
        this.kind = 0;
        this.items = list;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ArrayList arrayList = new ArrayList();
                for (ResponseSpec responseSpec : (Iterable<ResponseSpec>) this.items) {
                    // Throws NullPointerException on a null element before conversion; an element
                    // of any other type fails the cast with ClassCastException.
                    responseSpec.getClass();
                    KQHTxNgmG converted = NetworkUtils.convert((KQHTxNgmG) responseSpec);
                    if (converted != null) {
                        arrayList.add(converted);
                    }
                }
                return arrayList;
            default:
                return this.items;
        }
    }

    public ConvertingListSupplier(List list) {
        this.kind = 1;
        this.items = list;
    }
}

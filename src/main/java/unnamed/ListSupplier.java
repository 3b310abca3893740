/*
 * ValueProvider3 that returns the ArrayList passed to the constructor on every invoke. Callers get
 * that same list object and so share its contents.
 */
package unnamed;

import java.util.ArrayList;

public final class ListSupplier implements ValueProvider3 {
    public final int tag;
    public final ArrayList list;

    public ListSupplier(int i, ArrayList arrayList) {
        this.tag = i;
        this.list = arrayList;
    }

    @Override
    public final Object invoke() {
        int i = this.tag;
        return this.list;
    }
}

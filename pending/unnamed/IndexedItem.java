/*
 * Carries one immutable int index, set at construction, on top of its superclass.
 */
package unnamed;

public final class IndexedItem extends kotlinx.coroutines.internal.GvNgvgH {

    public final int index;

    public IndexedItem(final int index) {
        this.index = index;
    }
}

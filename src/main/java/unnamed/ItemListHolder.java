/*
 * Holds a list of items in a BaseHolder subtype, set once at construction.
 */
package unnamed;

import java.util.List;

public final class ItemListHolder extends BaseHolder {
    public final List items;

    public ItemListHolder(List items) {
        this.items = items;
    }
}

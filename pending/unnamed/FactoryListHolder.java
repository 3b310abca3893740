/*
 * Pairs an IntegerRange with a raw List in two final fields that the constructor sets once.
 */
package unnamed;

import java.util.List;

public final class FactoryListHolder {
    public final IntegerRange factory;
    public final List items;

    public FactoryListHolder(IntegerRange factory, List items) {
        this.factory = factory;
        this.items = items;
    }
}

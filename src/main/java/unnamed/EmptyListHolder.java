/*
 * Wraps a list of items; EMPTY is one shared holder around Kotlin's singleton empty list.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public final class EmptyListHolder {
    public static final EmptyListHolder EMPTY = new EmptyListHolder(EmptyList.INSTANCE);
    public final List items;

    public EmptyListHolder(List list) {
        this.items = list;
    }
}

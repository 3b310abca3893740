/*
 * Gives out one list, built from a fixed initializer on the first getList call and reused after
 * that.
 */
package unnamed;

import kotlin.Lazy;

import java.util.List;

public final class ListHolder {
    public static final ListHolder INSTANCE = new ListHolder();
    public static final Lazy list = kotlin.LazyKt.lazy(ListInitializers.LIST_HOLDER_VALUES);

    public static List getList() {
        return (List) list.getValue();
    }
}

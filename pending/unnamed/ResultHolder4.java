/*
 * Bundles a source pair, an item list, metadata and a title into final fields, each assigned once
 * in the constructor and readable directly.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ResultHolder4 {
    public static final int DEFAULT_VALUE = 0;
    public final LongPair source;
    public final List items;
    public final ResultHolder3 meta;
    public final String title;

    public ResultHolder4(LongPair source, List items, ResultHolder3 meta, String title) {
        this.source = source;
        this.items = items;
        this.meta = meta;
        this.title = title;
    }

    static {
        Collections.unmodifiableList(new ArrayList());
    }
}

/*
 * A UiResult that holds a list exactly as given, with a shared EMPTY instance wrapping an
 * immutable empty list.
 */
package unnamed;

import java.util.List;

public final class ListWrapper extends UiResult {
    public final List data;

    public ListWrapper(List originalListOfObservableData) {
        this.data = originalListOfObservableData;
    }

    /** The wrapper of an empty list (TaggedHolder.fromList). */
    public static final ListWrapper EMPTY = new ListWrapper(java.util.Collections.emptyList());
}

/*
 * Wraps a List reference as given, without copying.
 */
package unnamed;

import java.util.List;

public final class ListHolder4 {
    public final List items;

    public ListHolder4(List items) { this.items = items; }
}

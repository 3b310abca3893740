/*
 * Mutable holder pairing an int code with an untyped list.
 */
package unnamed;

import java.util.List;

public final class ItemListHolder2 {
    public int code;
    public List items;
}

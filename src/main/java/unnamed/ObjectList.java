/*
 * Marks a raw List subtype that adds no methods of its own.
 */
package unnamed;

import java.util.List;

public interface ObjectList extends List {
}

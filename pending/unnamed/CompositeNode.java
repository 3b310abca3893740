/*
 * Collects JsonNode items in insertion order and, when exactly one is held, stands in for it:
 * isValid, getValue and getKind forward to that item. Equality and hashing follow the item list,
 * so two composites holding equal items in the same order are equal.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class CompositeNode extends JsonNode implements Iterable {
    public final ArrayList items = new ArrayList();

    @Override
    public final boolean isValid() {
        // Zero items, or two and more, go to FatalReporter.throwIllegalState instead of
        // forwarding.
        if (items.size() == 1) {
            return ((JsonNode) items.get(0)).isValid();
        } else {
            FatalReporter.throwIllegalState();

            return false;
        }
    }

    public final void add(final JsonNode element) {

        // A null element is stored as NullNode.INSTANCE, so the list never holds null.
        JsonNode toAdd = element == null ? NullNode.INSTANCE : element;
        items.add(toAdd);
    }

    @Override
    public final String getValue() {
        if (items.size() == 1) {
            return ((JsonNode) items.get(0)).getValue();
        } else {
            FatalReporter.throwIllegalState();

            return null;
        }
    }

    @Override
    public final int getKind() {
        if (items.size() == 1) {
            return ((JsonNode) items.get(0)).getKind();
        } else {
            FatalReporter.throwIllegalState();
            return 0;
        }
    }

    @Override
    public final boolean equals(Object rhs) {
        return rhs == this || rhs instanceof CompositeNode && ((CompositeNode) rhs).items.equals(items);
    }

    @Override
    public final int hashCode() {
        return items.hashCode();
    }

    @Override
    public final Iterator iterator() {
        return items.iterator();
    }
}

/*
 * Adapts a single-value binder to many values. The wrapped binder is called once for each element
 * of an Iterable or array, in order, with the same writer. The kind chosen at construction picks
 * which of those two shapes the value is read as.
 */
package unnamed;

import java.lang.reflect.Array;

public final class CollectionVisitor extends TextBinder {
    public final TextBinder delegate;

    public CollectionVisitor(TextBinder delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    public final int kind;

    @Override
    public final void bind(BindingWriter binding, Object value) {
        // With kind 0 a value that is not an Iterable fails the cast with ClassCastException. A
        // null value binds nothing.
        switch (kind) {
            case 0: {
                Iterable iterable = (Iterable) value;
                if (iterable != null) {
                    for (Object item : iterable) {
                        delegate.bind(binding, item);
                    }
                }
                break;
            }
            default:
                // Any other kind treats the value as an array
                if (value != null) {
                    // Array.get boxes primitive elements, so both int[] and Object[] values work;
                    // a non-array value makes Array.getLength throw IllegalArgumentException.
                    for (int i = 0, l = Array.getLength(value); i < l; ++i) {
                        delegate.bind(binding, Array.get(value, i));
                    }
                }
                break;
        }
    }
}

/*
 * Wraps another TextJoiner so that a null value becomes the text null and every non-null value
 * goes to the delegate.
 */
package unnamed;

public final class NullableStringConverter extends TextJoiner {
    public final TextJoiner delegate;

    public NullableStringConverter(TextJoiner joiner, TextJoiner prototype) {
        super(prototype);
        this.delegate = joiner;
    }

    @Override
    public final CharSequence toCharSequence(Object obj) {
        if (obj == null) {
            return "null";
        }
        return this.delegate.toCharSequence(obj);
    }
}

package unnamed;

import java.util.function.Function;

/**
 * Stateless function that reads the {@code value} field of a {@link PendingEvent}.
 */
public final class FieldExtractor implements Function {

    public static final FieldExtractor INSTANCE = new FieldExtractor();

    @Override
    public final Object apply(final Object event) {
        // Any argument other than a PendingEvent fails with ClassCastException; null fails with
        // NullPointerException.
        return ((PendingEvent) event).value;
    }
}

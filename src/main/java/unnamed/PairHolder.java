/*
 * An immutable pair of two ObservableData values.
 */
package unnamed;

public final class PairHolder extends ObjectsUtil {
    public final ObservableData first;
    public final ObservableData second;

    public PairHolder(ObservableData first, ObservableData second) {
        // getClass() throws NullPointerException on null, so both arguments must be non-null.
        first.getClass();
        second.getClass();
        this.first = first;
        this.second = second;
    }
}

/*
 * Singleton placeholder whose only behaviour is printing itself as "NaN".
 */
package unnamed;

public final class NaNValue extends AbstractPlaceholder {
    public static final NaNValue instance = new NaNValue();

    @Override
    public final String toString() {
        return "NaN";
    }
}

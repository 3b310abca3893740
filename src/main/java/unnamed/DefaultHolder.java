/*
 * Singleton subclass of AbstractPlaceholder16, exposed through the static INSTANCE field.
 */
package unnamed;

public final class DefaultHolder extends AbstractPlaceholder16 {
    public static final DefaultHolder INSTANCE = new DefaultHolder();
}

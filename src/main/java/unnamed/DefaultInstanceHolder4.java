/*
 * Exposes one shared AbstractPlaceholder16 instance through INSTANCE.
 */
package unnamed;

public final class DefaultInstanceHolder4 extends AbstractPlaceholder16 {
    public static final DefaultInstanceHolder4 INSTANCE = new DefaultInstanceHolder4();
}

/*
 * Singleton descriptor, shared through INSTANCE, whose getKind always returns 0.
 */
package unnamed;

public final class ZeroProvider extends AbstractDescriptor {
    public static final ZeroProvider INSTANCE = new ZeroProvider();

    @Override
    public final int getKind() {
        return 0;
    }
}

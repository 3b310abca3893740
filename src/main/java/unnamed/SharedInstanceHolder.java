/*
 * Exposes one shared instance through the static INSTANCE field and declares nothing else.
 */
package unnamed;

public final class SharedInstanceHolder {
    public static final SharedInstanceHolder INSTANCE = new SharedInstanceHolder();
}

/*
 * Exposes one shared ObjectHolder instance, created when the class loads.
 */
package unnamed;

public final class ObjectHolder extends ObjectBase {
    public static final ObjectHolder INSTANCE = new ObjectHolder();
}

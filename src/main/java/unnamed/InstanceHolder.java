/*
 * Holds a single eagerly created instance in the static INSTANCE field.
 */
package unnamed;

public final class InstanceHolder {

    public static final InstanceHolder INSTANCE = new InstanceHolder();
}

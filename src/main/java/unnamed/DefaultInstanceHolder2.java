/*
 * Builds one stateless instance eagerly and publishes it as the static INSTANCE field.
 */
package unnamed;

public final class DefaultInstanceHolder2 {

    public static final DefaultInstanceHolder2 INSTANCE = new DefaultInstanceHolder2();

}

/*
 * Stateless shared ResultCallback reached only through INSTANCE.
 */
package unnamed;

public final class NoOpCallback2 implements ResultCallback {
    public static final NoOpCallback2 INSTANCE = new NoOpCallback2();
}

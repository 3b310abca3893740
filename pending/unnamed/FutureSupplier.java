/*
 * Single-method interface whose apply takes no arguments and returns a GgG.
 */
package unnamed;

public interface FutureSupplier {
    com.google.common.util.concurrent.GgG apply();
}

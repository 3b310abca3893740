/*
 * Supplies a single integer value through one no-argument getter method.
 */
package unnamed;

public interface NumberProvider {
    int getNumber();
}

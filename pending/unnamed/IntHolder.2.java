/*
 * Mutable box around a single public int, with no methods.
 */
package unnamed;

public final class IntHolder {
    public int value;
}

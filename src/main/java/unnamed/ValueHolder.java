/*
 * Immutable wrapper around a single int value fixed at construction.
 */
package unnamed;

 public final class ValueHolder {
    public final int value;

    public ValueHolder(int value) {
        this.value = value;
    }
}

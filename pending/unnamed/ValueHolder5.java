/*
 * Holds one Holder2 reference, set at construction and never changed.
 */
package unnamed;

public final class ValueHolder5 {
    public final Holder2 value;

    public ValueHolder5(Holder2 holder2) {
        this.value = holder2;
    }
}

/*
 * Holds one wrapped value in a final field for passing along.
 */
package unnamed;

public final class WrappedValueHolder {
    public final WrappedValue wrapped;

    public WrappedValueHolder(WrappedValue wrapped) {
        this.wrapped = wrapped;
    }
}

/*
 * Holds one immutable double; toString uses %g, so 1.5 prints as "x = 1.50000".
 */
package unnamed;

public final class DoubleValue extends AbstractPlaceholder {
    public final double value;

    public DoubleValue(double d) {
        this.value = d;
    }

    @Override
    public final String toString() {
        return String.format("x = %g", Double.valueOf(this.value));
    }
}

/*
 * Holds a fitted straight line y = slope·x + intercept; toString uses %g, so slope 2 and intercept
 * 1 print as "y = 2.00000 * x + 1.00000".
 */
package unnamed;

public final class LinearFunction extends FitResult {
    public final double slope;
    public final double intercept;

    public LinearFunction(double slope, double intercept) {
        this.slope = slope;
        this.intercept = intercept;
    }

    @Override
    public final String toString() {
        return String.format("y = %g * x + %g", Double.valueOf(this.slope), Double.valueOf(this.intercept));
    }
}

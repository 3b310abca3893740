/*
 * Tests whether a double is a whole number. Zero passes, NaN and infinities fail, and otherwise no
 * set significand bit may lie below the binary point.
 */
package unnamed;

public abstract class DoubleUtils {
    public static final int ZERO;

    static {
        ZERO = 0;
        Math.log(2.0);
    }

    // True for finite values whose significand has no bits below the binary point.
    public static boolean isNormal(double d) {
        if (FloatingPoint.isFinite(d)) {
            if (d != 0.0) {
                Checks.checkArgument("not a normal value", FloatingPoint.isFinite(d));
                int exponent = Math.getExponent(d);
                long significand = Double.doubleToRawLongBits(d) & 0xfffffffffffffL;
                // Subnormals get no implicit leading bit. For 1.5: exponent 0, 51 trailing zeros,
                // and 52 − 51 = 1 > 0, so false. For 3.0 the test is 1 > 1, so true.
                if (52 - Long.numberOfTrailingZeros(exponent == -1023 ? significand << 1 : significand | 0x10000000000000L)
                        > Math.getExponent(d)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }
}

/*
 * Polynomial over a GaloisField, with coefficients stored highest degree first and leading zeros
 * stripped, so the array [0] alone means zero. The constructor normalises the array. add and
 * degree rely on the leading entry being non-zero. toString writes the terms from the highest
 * degree down and uses the field's log table to show each coefficient as a power of a.
 */
package unnamed;

public final class GfPoly {
    public final GaloisField field;
    public final int[] coefficients;

    public GfPoly(GaloisField galoisField, int[] coefficients) {
        // An empty array is rejected before any field is set.
        if (coefficients.length == 0) {
            ErrorHelper.fail();
            throw null;
        }
        this.field = galoisField;
        int length = coefficients.length;
        int firstNonZero = 1;
        // For example, [0, 0, 3, 5] becomes [3, 5] and [0, 0] becomes [0]. An array that already
        // starts non-zero, or has length one, is stored as the caller's own array, so later writes
        // to it change this polynomial.
        if (length > 1 && coefficients[0] == 0) {
            // Strip leading zero coefficients.
            while (firstNonZero < length && coefficients[firstNonZero] == 0) {
                ++firstNonZero;
            }
            if (firstNonZero == length) {
                this.coefficients = new int[]{0};
                return;
            }
            int trimmedLength = length - firstNonZero;
            this.coefficients = new int[trimmedLength];
            System.arraycopy(coefficients, firstNonZero, this.coefficients, 0, trimmedLength);
            return;
        }
        this.coefficients = coefficients;
    }

    public final GfPoly add(GfPoly gfPoly) {
        // Polynomials from different fields are reported and give null.
        if (!this.field.equals(gfPoly.field)) {
            ErrorReporter.fail("GenericGFPolys do not have same GenericGF field");
            return null;
        }
        int[] larger = this.coefficients;
        // A leading zero here means the zero polynomial, so the other operand is returned as it
        // is.
        if (larger[0] == 0) {
            return gfPoly;
        }
        int[] smaller = gfPoly.coefficients;
        if (smaller[0] == 0) {
            return this;
        }
        // After this step, larger holds the longer array. Equal lengths also swap, which leaves
        // the sum unchanged.
        if (larger.length <= smaller.length) {
            int[] swap = larger;
            larger = smaller;
            smaller = swap;
        }
        int[] sum = new int[larger.length];
        int lengthDiff = larger.length - smaller.length;
        // High terms that only the longer array has are copied, and the rest are added by XOR. For
        // example, [1, 2, 3] + [5, 6] gives [1, 2 XOR 5, 3 XOR 6] = [1, 7, 5].
        System.arraycopy(larger, 0, sum, 0, lengthDiff);
        for (int i = lengthDiff; i < larger.length; i++) {
            sum[i] = smaller[i - lengthDiff] ^ larger[i];
        }
        // Building a new polynomial strips the leading zeros left when equal high terms cancel.
        return new GfPoly(this.field, sum);
    }

    public final int degree() {
        return this.coefficients.length - 1;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder(this.degree() * 8);
        for (int degree = this.degree(); degree >= 0; degree--) {
            int coefficient = this.coefficients[this.coefficients.length - 1 - degree];
            if (coefficient != 0) {
                if (coefficient < 0) {
                    stringBuilder.append(" - ");
                    coefficient = -coefficient;
                } else if (stringBuilder.length() > 0) {
                    stringBuilder.append(" + ");
                }
                // A coefficient of 1 is written only for the constant term. Otherwise it appears
                // as 1, a or a^k from its log.
                if (degree == 0 || coefficient != 1) {
                    GaloisField galoisField = this.field;
                    if (coefficient == 0) {
                        ErrorHelper.fail();
                        return null;
                    }
                    int alphaPower = galoisField.logTable[coefficient];
                    if (alphaPower == 0) {
                        stringBuilder.append('1');
                    } else if (alphaPower == 1) {
                        stringBuilder.append('a');
                    } else {
                        stringBuilder.append("a^");
                        stringBuilder.append(alphaPower);
                    }
                }
                if (degree != 0) {
                    if (degree == 1) {
                        stringBuilder.append('x');
                    } else {
                        stringBuilder.append("x^");
                        stringBuilder.append(degree);
                    }
                }
            }
        }
        return stringBuilder.toString();
    }
}

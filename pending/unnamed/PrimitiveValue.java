/*
 * Wraps one boolean, number or string as a JSON primitive and converts between those forms on
 * request. Each constructor rejects null, so the final value field is set to a non-null object.
 * Numeric getters parse strings through LazilyParsedNumber or Integer.parseInt, and getAsString
 * renders numbers and booleans as text. equals and hashCode sort values into three groups:
 * integral numbers compare by long value, other numbers by double value with NaN matching NaN, and
 * everything else by the stored object's own equals.
 */
package unnamed;

import com.google.gson.internal.LazilyParsedNumber;

import java.io.Serializable;
import java.math.BigInteger;

public final class PrimitiveValue extends JsonNode {
    public final Serializable value;

    @Override
    public final boolean getAsBoolean() {
        Object obj = this.value;
        // Non-Boolean values go through their string form, so "TRUE" gives true while any number
        // gives false.
        return obj instanceof Boolean ? ((Boolean) obj).booleanValue() : Boolean.parseBoolean(getAsString());
    }

    public final Number getAsNumber() {
        Object obj = this.value;
        // A stored string is wrapped as-is, so a non-numeric string only fails when the returned
        // Number is read.
        return obj instanceof String ? new LazilyParsedNumber((String) obj) : (Number) obj;
    }

    @Override
    public final String getAsString() {
        Object obj = this.value;
        if (obj instanceof Number) {
            return getAsNumber().toString();
        }
        if (obj instanceof Boolean) {
            return ((Boolean) obj).toString();
        }
        return (String) obj;
    }

    @Override
    public final int getAsInt() {
        // A string like "42" parses to 42, "4.2" throws NumberFormatException, and a stored Double
        // 4.7 truncates to 4.
        return this.value instanceof Number ? getAsNumber().intValue() : Integer.parseInt(getAsString());
    }

    public PrimitiveValue(Boolean bool) {
        if (bool == null) {
            throw new NullPointerException();
        }
        this.value = bool;
    }

    public PrimitiveValue(Number number) {
        if (number == null) {
            throw new NullPointerException();
        }
        this.value = number;
    }

    public PrimitiveValue(String str) {
        if (str == null) {
            throw new NullPointerException();
        }
        this.value = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && PrimitiveValue.class == obj.getClass()) {
            PrimitiveValue other = (PrimitiveValue) obj;
            Serializable serializable = other.value;
            Serializable serializable2 = this.value;
            if (serializable2 == null) {
                if (serializable == null) {
                    return true;
                }
            } else if (isIntegral(this) && isIntegral(other)) {
                // Mixed integral types match by value, so Integer 5 equals Long 5.
                if (getAsNumber().longValue() == other.getAsNumber().longValue()) {
                    return true;
                }
            } else {
                // A number never equals a string here, so Integer 1 and "1" differ, while Integer
                // 1 and Double 1.0 reach the double comparison and match.
                if (!(serializable2 instanceof Number) || !(serializable instanceof Number)) {
                    return serializable2.equals(serializable);
                }
                double doubleValue = getAsNumber().doubleValue();
                double doubleValue2 = other.getAsNumber().doubleValue();
                // NaN is treated as equal to itself, which plain == would reject.
                if (doubleValue == doubleValue2 || (Double.isNaN(doubleValue) && Double.isNaN(doubleValue2))) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Serializable serializable = this.value;
        if (serializable == null) {
            return 31;
        }
        long doubleToLongBits;
        // Integral values hash through their long value, so Integer 5 and Long 5 both hash to 5.
        if (isIntegral(this)) {
            doubleToLongBits = getAsNumber().longValue();
        } else if (!(serializable instanceof Number)) {
            return serializable.hashCode();
        } else {
            doubleToLongBits = Double.doubleToLongBits(getAsNumber().doubleValue());
        }
        // Folds the 64 bits into 32 by XORing the high half onto the low half.
        return (int) (doubleToLongBits ^ (doubleToLongBits >>> 32));
    }

    public static boolean isIntegral(PrimitiveValue primitive) {
        Serializable serializable = primitive.value;
        if (serializable instanceof Number) {
            Number number = (Number) serializable;
            // Float, Double and LazilyParsedNumber fall through as non-integral.
            if ((number instanceof BigInteger) || (number instanceof Long) || (number instanceof Integer) || (number instanceof Short) || (number instanceof Byte)) {
                return true;
            }
        }
        return false;
    }
}

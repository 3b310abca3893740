/*
 * Wraps a list of enum values so that two wrappers are equal, and hash alike, exactly when their
 * lists hold equal elements in the same order.
 */
package unnamed;

import java.util.ArrayList;

public final class ArrayValue extends BaseEnumValue {
    public final ArrayList<BaseEnumValue> values;

    public ArrayValue(ArrayList<BaseEnumValue> values) {
        this.values = values;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArrayValue)) {
            return false;
        }
        // The list's own equality is used, so changing the public list later changes both equality
        // and the hash code.
        return this.values.equals(((ArrayValue) obj).values);
    }

    public int hashCode() {
        return this.values.hashCode();
    }

    public String toString() {
        return "ArrayValue(" + this.values + ')';
    }
}

/*
 * Holds a single text size, and equality, hashing and string form all go through that one float.
 */
package unnamed;

public final class DynamicTextFitGroupState {
    public float textSize;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DynamicTextFitGroupState)) {
            return false;
        }
        DynamicTextFitGroupState other = (DynamicTextFitGroupState) o;
        // Float.compare counts NaN as equal to itself and 0.0f as unequal to -0.0f, which agrees
        // with Float.hashCode.
        return Float.compare(textSize, other.textSize) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(textSize);
    }

    @Override
    public final String toString() {
        return "DynamicTextFitGroupState(textSize=" + textSize + ")";
    }
}

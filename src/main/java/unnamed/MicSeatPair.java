/*
 * Holds two mic seat positions as an immutable value that is compared and hashed field by field.
 */
package unnamed;

public final class MicSeatPair {
    public final int firstPosition;
    public final int secondPosition;

    public MicSeatPair(int i, int i2) {
        this.firstPosition = i;
        this.secondPosition = i2;
    }

    /**
     * Equal only to another MicSeatPair with both positions the same; order matters, so (1, 2)
     * differs from (2, 1).
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MicSeatPair)) {
            return false;
        }
        MicSeatPair micSeatPair = (MicSeatPair) obj;
        return this.firstPosition == micSeatPair.firstPosition && this.secondPosition == micSeatPair.secondPosition;
    }

    public final int hashCode() {
        // Integer.hashCode returns the value itself, so this is 31 * first + second; for example,
        // (1, 2) gives 33.
        return Integer.hashCode(this.secondPosition) + (Integer.hashCode(this.firstPosition) * 31);
    }

    public final String toString() {
        return "MicSeatPair(firstPosition=" + this.firstPosition + ", secondPosition=" + this.secondPosition + ")";
    }
}

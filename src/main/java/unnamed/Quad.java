/*
 * An immutable value of four ints, with equality, hash and text all derived from the four fields.
 */
package unnamed;

public final class Quad {

    public final int x1;
    public final int y1;
    public final int x2;
    public final int y2;

    public Quad(int x1, int y1, int x2, int y2) {
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof Quad)) {
                return false;
            }

            Quad quad = (Quad) other;
            if (this.x1 != quad.x1) {
                return false;
            }

            if (this.y1 != quad.y1) {
                return false;
            }

            if (this.x2 != quad.x2) {
                return false;
            }

            if (this.y2 != quad.y2) {
                return false;
            }
        }

        // True for the same reference, or for another Quad whose four fields all match in turn.
        return true;
    }

    public final int hashCode() {
        // For an int, Integer.hashCode is the value itself. y1 and x2 are folded in with
        // multiplier 31 through MiscUtils.combineHashInt, and y2 is added last, so equal quads
        // always hash equally.
        int hash = 31 * Integer.hashCode(this.x1);
        hash = MiscUtils.combineHashInt(this.y1, hash, 31);
        hash = MiscUtils.combineHashInt(this.x2, hash, 31);
        hash += Integer.hashCode(this.y2);
        return hash;
    }

    public final String toString() {
        return CommonUtils2.buildMixed("Quad(x1=", this.x1, ", y1=", this.y1, ", x2=").append(this.x2).append(", y2=").append(this.y2).append(")").toString();
    }
}

/*
 * Immutable value holding x, y, w and h, compared field by field.
 */
package unnamed;

public final class PointRect {

    public final int x;

    public final int y;

    public final int w;

    public final int h;

    public PointRect(int i, int i2, int i3, int i4) {
        this.x = i;
        this.y = i2;
        this.w = i3;
        this.h = i4;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PointRect)) {
            return false;
        }
        PointRect pointRect = (PointRect) obj;
        // Equal only when all four ints match; for example (1,2,3,4) and (1,2,3,5) differ.
        if (this.x != pointRect.x || this.y != pointRect.y || this.w != pointRect.w || this.h != pointRect.h) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Built from the same four fields as equals, with x multiplied by 31 as the seed, so equal
        // rects always hash alike.
        return Integer.hashCode(this.h) + MiscUtils.combineHashInt(this.w, MiscUtils.combineHashInt(this.y, Integer.hashCode(this.x) * 31, 31), 31);
    }

    public final String toString() {
        return CommonUtils2.buildMixed("PointRect(x=", this.x, ", y=", this.y, ", w=").append(this.w).append(", h=").append(this.h)
                .append(")").toString();
    }
}

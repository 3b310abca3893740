/*
 * A RectMeasurer that shifts another measurer's result by a fixed offset and clamps the result at
 * zero. Nested offsets are collapsed at construction, so measure, equals and hashCode all work on
 * the innermost delegate and the summed offset.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class OffsetEdgeSize implements RectMeasurer {
    public final RectMeasurer delegate;
    public final float offset;

    public OffsetEdgeSize(float f, RectMeasurer rectMeasurer) {
        float f2 = f;
        RectMeasurer rectMeasurer2 = rectMeasurer;
        // Flatten nested offsets into a single offset over the innermost measurer
        while (rectMeasurer2 instanceof OffsetEdgeSize) {
            // For example, wrapping OffsetEdgeSize(2, m) with offset 3 stores delegate m and
            // offset 5.
            OffsetEdgeSize inner = (OffsetEdgeSize) rectMeasurer2;
            rectMeasurer2 = inner.delegate;
            f2 += inner.offset;
        }
        this.delegate = rectMeasurer2;
        this.offset = f2;
    }

    @Override
    public final float measure(RectF rectF) {
        // A delegate result of 10 with offset -15 gives 0, not -5.
        return Math.max(0.0f, this.delegate.measure(rectF) + this.offset);
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof OffsetEdgeSize)) {
            return false;
        }
        OffsetEdgeSize offsetEdgeSize = (OffsetEdgeSize) object;
        return this.delegate.equals(offsetEdgeSize.delegate) && this.offset == offsetEdgeSize.offset;
    }

    public final int hashCode() {
        Object[] objArr = {this.delegate, Float.valueOf(this.offset)};
        return Arrays.hashCode(objArr);
    }
}

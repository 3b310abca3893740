/*
 * Measures every rectangle as the same fixed size, ignoring the rectangle itself. Two instances
 * are equal when their sizes compare equal with ==, and the text form is the size followed by
 * "px", so a size of 12 prints as "12.0px".
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class AbsoluteSize implements RectMeasurer {

  public final float size;

  public AbsoluteSize(float size) {
    this.size = size;
  }

  @Override
  public final float measure(RectF rectF) {
    return size;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof AbsoluteSize)) {
      return false;
    }

    AbsoluteSize that = (AbsoluteSize) o;

    return size == that.size;
  }

  @Override
  public final int hashCode() {
    return Arrays.hashCode(new Object[] { this.size });
  }

  @Override
  public final String toString() {
    return this.size + "px";
  }
}

/*
 * Wraps a double as a ConstantValue, boxing it on request and comparing instances by the stored
 * value.
 */
package unnamed;

public final class DoubleConstant extends ConstantValue {
  public final double value;

  public DoubleConstant(double d) {
    this.value = d;
  }

  @Override
  public final Object getValue() {
    return Double.valueOf(this.value);
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof DoubleConstant)) {
      return false;
    }
    // Double.compare, unlike ==, treats NaN as equal to itself and 0.0 as unequal to -0.0, which
    // matches Double.hashCode.
    return Double.compare(this.value, ((DoubleConstant) obj).value) == 0;
  }

  @Override
  public final int hashCode() {
    return Double.hashCode(this.value);
  }
}

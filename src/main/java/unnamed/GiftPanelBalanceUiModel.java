/*
 * An immutable pair of gold and points balances compared with Double.compare. Under that
 * comparison NaN equals NaN and 0.0 differs from -0.0, which matches Double.hashCode.
 */
package unnamed;

public final class GiftPanelBalanceUiModel {
  public final double gold;
  public final double points;

  public GiftPanelBalanceUiModel(double gold, double points) {
    this.gold = gold;
    this.points = points;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof GiftPanelBalanceUiModel)) {
      return false;
    } else {
      GiftPanelBalanceUiModel that = (GiftPanelBalanceUiModel)other;
      if (Double.compare(this.gold, that.gold) != 0) {
         return false;
      } else {
         return Double.compare(this.points, that.points) == 0;
      }
   }
}

  @Override
  public final int hashCode() {
    // Computes 31 * hash(gold) + hash(points), so swapping the two values usually changes the
    // hash.
    return Double.hashCode(this.gold) * 31 + Double.hashCode(this.points);
  }

  @Override
  public final String toString() {
    return "GiftPanelBalanceUiModel(gold=" + this.gold + ", points=" + this.points + ")";
  }
}

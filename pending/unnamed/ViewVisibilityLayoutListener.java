/*
 * Recomputes the badge's coordinates against the stored view whenever a registered view lays out
 * again, but only while that stored view is visible.
 */
package unnamed;

import android.view.View;

public final class ViewVisibilityLayoutListener implements View.OnLayoutChangeListener {
  public final BadgeDrawable badgeDrawable;
  public final View view;

  public ViewVisibilityLayoutListener(BadgeDrawable badgeDrawable, View view) {
    this.badgeDrawable = badgeDrawable;
    this.view = view;
  }

  @Override
  public final void onLayoutChange(
      View v,
      int left,
      int top,
      int right,
      int bottom,
      int oldLeft,
      int oldTop,
      int oldRight,
      int oldBottom) {
    if (this.view.getVisibility() == View.VISIBLE) {
      this.badgeDrawable.updateBadgeCoordinates(this.view);
    }
  }
}

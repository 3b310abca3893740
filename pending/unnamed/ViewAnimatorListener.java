/*
 * Updates a Dimensions target as an animation starts, ends or is cancelled, and mode picks which
 * fields change. Mode 0 sets animating with state 7 on start and clears animating on end or
 * cancel. Mode 1 calls setVisibility(8) on end. Mode 2 sets state 7 on start, and on end it sets
 * state 6 and refreshes.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class ViewAnimatorListener extends AnimatorListenerAdapter {
  public final int mode;
  public final Dimensions target;

  public ViewAnimatorListener(Dimensions target, int mode) {
    this.mode = mode;
    this.target = target;
  }

  @Override
  public void onAnimationCancel(Animator animation) {
    // Only mode 0 reacts to a cancel; any other mode changes nothing here.
    switch (this.mode) {
      case 0:
        this.target.animating = false;
        break;
      default:
        super.onAnimationCancel(animation);
        break;
    }
  }

  @Override
  public final void onAnimationEnd(Animator animation) {
    Dimensions dimensions;
    switch (this.mode) {
      case 0:
        dimensions = this.target;
        dimensions.animating = false;
        return;
      case 1:
        dimensions = this.target;
        dimensions.setVisibility(8);
        return;
      default:
        // Every mode other than 0 and 1 lands here, so an unknown mode also sets state 6 and
        // refreshes.
        dimensions = this.target;
        dimensions.state = 6;
        dimensions.refresh(null);
        return;
    }
  }

  @Override
  public void onAnimationStart(Animator animation) {
    Dimensions dimensions;
    switch (this.mode) {
      case 0:
        dimensions = this.target;
        dimensions.animating = true;
        dimensions.state = 7;
        break;
      case 2:
        dimensions = this.target;
        dimensions.state = 7;
        break;
      default:
        // Modes other than 0 and 2 change nothing when the animation starts.
        super.onAnimationStart(animation);
        break;
    }
  }
}

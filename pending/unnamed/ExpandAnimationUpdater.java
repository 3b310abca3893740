/*
 * Advances an expand animation of a ScaleGestureView on each animator frame. It interpolates
 * between two rectangles by the animated fraction, stores the result as the owner's target bounds,
 * and lays the preview out there. It also fades the black root backdrop and, if requested, the
 * preview.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.RectF;
import android.view.View;

public final class ExpandAnimationUpdater implements ValueAnimator.AnimatorUpdateListener {
  public final RectF endRect;
  public final boolean showPreview;
  public final ScaleGestureView owner;
  public final RectF startRect;

  public ExpandAnimationUpdater(ScaleGestureView owner, RectF startRect, RectF endRect, boolean showPreview) {
    this.owner = owner;
    this.startRect = startRect;
    this.endRect = endRect;
    this.showPreview = showPreview;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator animation) {
    // This dereferences animation, so a null argument fails right away.
    animation.getClass();
    Object animatedValue = animation.getAnimatedValue();
    animatedValue.getClass();
    // The animator must emit Float values, and any other type fails this cast.
    float fraction = (Float) animatedValue;
    RectF interpolateRect = ScaleGestureView.interpolateRect(this.startRect, this.endRect, fraction);
    this.owner.targetBounds.set(interpolateRect);
    this.owner.layoutPreview(interpolateRect);
    View rootView = this.owner.rootView;
    if (rootView == null) {
      ObjectsUtil.reportNull("rootView");
      throw null;
    }
    // Backdrop alpha falls as fraction rises. For example, fraction 0.25 passes 191.25 to roundToInt,
    // and fraction 1 passes 0.
    rootView.setBackgroundColor(Color.argb(kotlin.math.MathKt.roundToInt(((1.0f - fraction) * 255)), 0, 0, 0));
    if (this.showPreview) {
      View previewView = this.owner.previewView;
      if (previewView == null) {
        ObjectsUtil.reportNull("previewView");
        throw null;
      }
      // The preview fades in step with the backdrop and reaches 0 at fraction 1.
      previewView.setAlpha(1.0f - fraction);
    }
  }
}

package unnamed;

import android.animation.ValueAnimator;
import android.graphics.RectF;

/**
 * Moves the image preview from the source view's bounds to its fitted bounds as the animation
 * runs (the opening transition of ImagePreviewDialog).
 */
public final class RectAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ImagePreviewDialog dialog;
    public final RectF from;
    public final RectF to;

    public RectAnimatorUpdateListener(ImagePreviewDialog dialog, RectF from, RectF to) {
        this.dialog = dialog;
        this.from = from;
        this.to = to;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float value = (Float) animation.getAnimatedValue();
        dialog.layoutPreview(dialog.interpolateRect(from, to, value));
        dialog.applyTransform();
    }
}

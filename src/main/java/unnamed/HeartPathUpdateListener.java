package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/**
 * Moves a floating heart along a cubic Bézier path from its start point through two control points
 * to its end point as the animator runs from 0 to 1. A heart no longer in its layout is left alone.
 */
public final class HeartPathUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final float startX;
    public final float firstX;
    public final float secondX;
    public final float endX;
    public final float startY;
    public final float firstY;
    public final float secondY;
    public final float endY;
    public final View heart;
    public final ViewGroup layout;

    public HeartPathUpdateListener(float startX, float firstX, float secondX, float endX, float startY, float firstY,
                                   float secondY, float endY, View heart, ViewGroup layout) {
        this.startX = startX;
        this.firstX = firstX;
        this.secondX = secondX;
        this.endX = endX;
        this.startY = startY;
        this.firstY = firstY;
        this.secondY = secondY;
        this.endY = endY;
        this.heart = heart;
        this.layout = layout;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (heart.getParent() != layout) return;
        float t = (Float) animation.getAnimatedValue();
        heart.setX(bezier(t, startX, firstX, secondX, endX));
        heart.setY(bezier(t, startY, firstY, secondY, endY));
    }

    private static float bezier(float t, float p0, float p1, float p2, float p3) {
        float u = 1f - t;
        return u * u * u * p0 + 3 * u * u * t * p1 + 3 * u * t * t * p2 + t * t * t * p3;
    }
}

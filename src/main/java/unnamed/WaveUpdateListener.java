package unnamed;

import android.animation.ValueAnimator;

/**
 * Feeds one of MaterialHeaderView's animators into the view and redraws it; kind picks the field:
 * 0 the ring's growth, 1 the wave's bounce, 2 the pull dots' fade, 3 the finish circle, 4 the sweep.
 */
public final class WaveUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final MaterialHeaderView view;
    public final byte kind;

    public WaveUpdateListener(MaterialHeaderView view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        Object value = animator.getAnimatedValue();
        switch (kind) {
            case 0:
                view.progressScale = (Float) value;
                break;
            case 1:
                view.waveOffset = (Integer) value;
                break;
            case 2:
                view.spinAlpha = (Float) value;
                break;
            case 3:
                view.pullCircleRadius = (Float) value;
                break;
            case 4:
                view.arcSweepAngle = (Integer) value;
                break;
        }
        view.invalidate();
    }
}

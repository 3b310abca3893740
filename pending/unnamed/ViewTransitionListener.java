/*
 * Keeps a view's alpha and layer type consistent across an animation and stores its alpha under a
 * tag during transition pauses. onAnimationStart may switch the view to a hardware layer and
 * records that in layerChanged. onAnimationEnd puts the layer type back only when this listener
 * changed it, and resets alpha to 1 unless the animation ran in reverse. The transition start,
 * end, pause and cancel callbacks do nothing.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.dorranix.live.R;

public final class ViewTransitionListener extends AnimatorListenerAdapter implements StateObserver {
    /**
     * Set only in onAnimationStart, and only when this listener itself changed the layer type, so
     * onAnimationEnd undoes only that change.
     */
    public boolean layerChanged = false;
    public final View target;

    public ViewTransitionListener(View target) {
        this.target = target;
    }

    // Stores the view's alpha (0 when not visible) as the pause-alpha tag
    @Override
    public final void savePauseAlpha() {
        float alpha;
        View view = target;
        // A view that is INVISIBLE or GONE is saved as alpha 0, whatever its actual alpha.
        alpha = view.getVisibility() == View.VISIBLE ? AlphaUtilsHolder.INSTANCE.getAlpha(view) : 0.0f;
        view.setTag(R.id.transition_pause_alpha, Float.valueOf(alpha));
    }

    // Clears the pause-alpha tag
    @Override
    public final void restorePauseAlpha() {
        target.setTag(R.id.transition_pause_alpha, null);
    }

    @Override
    public final void onTransitionEnd(AnimatorHost animator) {
    }

    @Override
    public final void onTransitionStart(AnimatorHost animator) {
    }

    @Override
    public final void onTransitionPause(AnimatorHost animator) {
    }

    @Override
    public final void onTransitionCancel(AnimatorHost animator) {
    }


    @Override
    public final void onAnimationEnd(Animator animation) {
        // The one-argument form counts as a forward run, so alpha is reset to 1.
        onAnimationEnd(animation, false);
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        // Cancel restores full opacity but leaves the layer type alone; Animator calls
        // onAnimationEnd after a cancel, and that restores it.
        AlphaUtilsHolder.INSTANCE.setAlpha(target, 1.0f);
    }

    // Switches to a hardware layer while animating when the view has overlapping rendering
    @Override
    public final void onAnimationStart(Animator animation) {
        View view = target;
        // 0 is View.LAYER_TYPE_NONE and 2 is View.LAYER_TYPE_HARDWARE; a view that already has a
        // layer type keeps it.
        if (view.hasOverlappingRendering() && view.getLayerType() == 0) {
            layerChanged = true;
            view.setLayerType(2, null);
        }
    }

    // Restores the layer type and, unless reversed, resets alpha to 1
    @Override
    public final void onAnimationEnd(Animator animation, boolean isReverse) {
        if (layerChanged) {
            target.setLayerType(0, null);
        }
        if (!isReverse) {
            MaterialAlphaUtils materialAlphaUtils = AlphaUtilsHolder.INSTANCE;
            materialAlphaUtils.setAlpha(target, 1.0f);
        }
    }
}

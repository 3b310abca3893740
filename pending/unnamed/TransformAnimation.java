/*
 * Wraps one animation in an AnimationSet that also polls itself on the parent's message queue to
 * decide when the child's view transition can end. Every frame sets pending. run, first posted
 * from the constructor, clears pending and reposts itself. It ends the transition and sets
 * finished once the animation has ended or no frame arrived between two runs.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.Transformation;

public final class TransformAnimation extends AnimationSet implements Runnable {
    public final ViewGroup parent;
    public final View target;
    public boolean ended;
    public boolean pending;
    public boolean finished;

    public TransformAnimation(Animation a, ViewGroup parent, View child) {
        // false means the set does not share an interpolator, so the added animation keeps its
        // own.
        super(false);
        pending = true;
        this.parent = parent;
        this.target = child;
        addAnimation(a);
        parent.post(this);
    }

    @Override
    public final boolean getTransformation(long currentTime, Transformation outTransformation) {
        pending = true;
        // Once ended, keeps asking for frames until run has finished the transition.
        if (ended) return !finished;
        if (!super.getTransformation(currentTime, outTransformation)) {
            ended = true;
            // ended is set first, so endAnimation is called at most once per instance.
            AnimationHelper.endAnimation(parent, this);
        }
        return true;
    }

    @Override
    public final void run() {
        // Keep re-posting while the animation is still being driven; end the transition once it settles.
        if (ended || !pending) {
            parent.endViewTransition(target);
            finished = true;
        } else {
            pending = false;
            parent.post(this);
        }
    }

    /**
     * Same logic as the two-argument overload, for the form that takes a scale factor.
     */
    @Override
    public final boolean getTransformation(long currentTime, Transformation outTransformation, float scale) {
        pending = true;
        if (ended) return !finished;
        if (!super.getTransformation(currentTime, outTransformation, scale)) {
            ended = true;
            AnimationHelper.endAnimation(parent, this);
        }
        return true;
    }
}

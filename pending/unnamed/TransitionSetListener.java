/*
 * Listens to a transition and, when it starts, calls replaceTargets2 on the helper twice: once for
 * the in target with inViews and once for the out target with outViews, each with null as the
 * third argument. A null target is skipped. When the transition ends, the listener removes itself,
 * so it acts on a single run; cancel, pause and resume do nothing.
 */
package unnamed;

import android.transition.Transition;

import java.util.ArrayList;

public final class TransitionSetListener implements Transition.TransitionListener {
    public final TransitionCompatImpl transitionHelper;
    public final Object inTarget;
    public final Object outTarget;
    public final ArrayList inViews;
    public final ArrayList outViews;

    public TransitionSetListener(
            TransitionCompatImpl transitionImpl,
            Object inTarget,
            ArrayList inViews,
            Object outTarget,
            ArrayList outViews) {
        this.transitionHelper = transitionImpl;
        this.inTarget = inTarget;
        this.inViews = inViews;
        this.outTarget = outTarget;
        this.outViews = outViews;
    }

    @Override
    public void onTransitionStart(Transition transition) {
        if (inTarget != null) {
            transitionHelper.replaceTargets2(inTarget, inViews, null);
        }
        if (outTarget != null) {
            transitionHelper.replaceTargets2(outTarget, outViews, null);
        }
    }

    @Override
    public void onTransitionEnd(Transition transition) {
        transition.removeListener(this);
    }

    @Override
    public void onTransitionCancel(Transition transition) {
    }

    @Override
    public void onTransitionPause(Transition transition) {
    }

    @Override
    public void onTransitionResume(Transition transition) {
    }
}

/*
 * Animation listener with two modes, chosen by which constructor is used. In kind 0 it shows a
 * toolbar when the animation starts and, at the end, applies a stored visibility unless the
 * animation was cancelled. In kind 1 it counts animation ends across a TransitionRunner's targets,
 * notifying the runner's listener on the first start and again after the last end. The count and
 * started fields are shared by both modes but mean different things in each.
 */
package unnamed;

public final class ViewAnimationListener extends AnimationBase {
    public final int kind;
    public final Object target;
    // For the toolbar variant this holds the visibility applied when the animation ends
    public int count;
    /**
     * Kind 0: set when the animation is cancelled. Kind 1: set once the first start of a run has
     * notified the listener.
     */
    public boolean started;

    public ViewAnimationListener(ToolbarActionBar2 toolbarActionBar2, int i) {
        super(0);
        this.kind = 0;
        this.target = toolbarActionBar2;
        // Here count holds a visibility value rather than a counter.
        this.count = i;
        this.started = false;
    }

    @Override
    public void onAnimationCancel() {
        switch (this.kind) {
            case 0:
                // Flags the cancel so that onAnimationEnd skips applying the stored visibility.
                this.started = true;
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAnimationEnd() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                // After a cancel the toolbar keeps the visibility it was given at start.
                if (!this.started) {
                    ((ToolbarActionBar2) obj).toolbar.setVisibility(this.count);
                }
                return;
            default:
                int i2 = this.count + 1;
                this.count = i2;
                TransitionRunner viewTransitionHelper = (TransitionRunner) obj;
                // Fires only after every target has ended. With 3 targets, the third end makes
                // count 3, onStart runs, and then count, started and running are reset so the
                // runner can start again.
                if (i2 == viewTransitionHelper.targets.size()) {
                    StateListener listener = viewTransitionHelper.listener;
                    if (listener != null) {
                        listener.onStart();
                    }
                    this.count = 0;
                    this.started = false;
                    viewTransitionHelper.running = false;
                    return;
                }
                return;
        }
    }

    @Override
    public final void onAnimationStart() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            // The toolbar is made VISIBLE (0) at start, whatever value count holds.
            case 0:
                ((ToolbarActionBar2) obj).toolbar.setVisibility(0);
                return;
            default:
                // Only the first start of a run calls onClear. Later starts see started already
                // true until the final end resets it.
                if (!this.started) {
                    this.started = true;
                    StateListener listener = ((TransitionRunner) obj).listener;
                    if (listener != null) {
                        listener.onClear();
                        return;
                    }
                    return;
                }
                return;
        }
    }

    /**
     * Kind 1 starts with count 0 and started false, ready for one full run over the targets.
     */
    public ViewAnimationListener(TransitionRunner viewTransitionHelper) {
        super(0);
        this.kind = 1;
        this.target = viewTransitionHelper;
        this.started = false;
        this.count = 0;
    }
}

/*
 * One-shot listener: when a transition exits, it removes that transition from the list
 * runningTransitions holds for the owner's scene root, then unregisters itself so later exits are
 * not handled again.
 */
package unnamed;

import java.util.ArrayList;

public final class TransitionRemover extends NoOpStateListener {
    public final TransitionMultiListener owner;
    public final AnimatorList runningTransitions;

    public TransitionRemover(TransitionMultiListener transitionMultiListener, AnimatorList animatorList) {
        this.owner = transitionMultiListener;
        this.runningTransitions = animatorList;
    }

    @Override
    public final void onExit(AnimatorHost transition) {
        ((ArrayList) this.runningTransitions.get(this.owner.sceneRoot)).remove(transition);
        transition.removeListener(this);
    }
}

/*
 * Starts a pending transition on a scene root at the root's first pre-draw, or abandons it if the
 * root detaches first. Whichever callback fires first removes both of this listener's
 * registrations, so the other one does not run later. onPreDraw takes the root off
 * TransitionHelper.pendingSceneRoots, adds the transition to the root's running list, and resumes
 * the transitions that were already on that list. It then pairs captured start and end values
 * using the transition's match order, cancels older animators in the same window that the new
 * values supersede, and creates and starts the animators. mTransition and mSceneRoot must both be
 * set before the listener is registered.
 */
package unnamed;

import android.animation.Animator;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowId;

import java.util.ArrayList;

public final class TransitionMultiListener implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {

    /**
     * The transition to run; its startState and endState must already hold captured values,
     * because onPreDraw reads them directly.
     */
    public AnimatorHost mTransition;

    /**
     * The root this listener is registered on; both callbacks use it without a null check.
     */
    public ViewGroup mSceneRoot;

    @Override
    public boolean onPreDraw() {
        ViewGroup sceneRoot = mSceneRoot;

        // Removing the pre-draw listener makes the start one-shot, and removing the attach
        // listener stops a later detach from ending a transition that has already started.
        sceneRoot.getViewTreeObserver().removeOnPreDrawListener(this);
        sceneRoot.removeOnAttachStateChangeListener(this);

        // Don't start the transition if it is no longer pending
        if (TransitionHelper.pendingSceneRoots.remove(sceneRoot)) {
            // The remove call returns false once the detach path has cleared the pending mark, so
            // this body runs at most once for each mark.
            final AnimatorHost transition = mTransition;

            // Add to running list, handle end to remove it
            final AnimatorList runningTransitions = TransitionHelper.getSceneRootMap();
            // The map is keyed by scene root, and each value is assumed to be an ArrayList of
            // AnimatorHost.
            ArrayList<AnimatorHost> currentTransitions = (ArrayList<AnimatorHost>) runningTransitions.get(sceneRoot);
            ArrayList<AnimatorHost> previousRunningTransitions = null;
            // The scene root's running list is copied before the new transition is added, so only
            // the earlier transitions get resumed.
            if (currentTransitions == null) {
                // This is the first transition on this root, so a new list is created and stored
                // in the shared map for later lookups.
                currentTransitions = new ArrayList<>();
                runningTransitions.put(sceneRoot, currentTransitions);
            } else if (currentTransitions.size() > 0) {
                previousRunningTransitions = new ArrayList<>(currentTransitions);
            }
            currentTransitions.add(transition);
            transition.addListener(new TransitionRemover(this, runningTransitions));
            transition.playTransition(sceneRoot, false);
            if (previousRunningTransitions != null) {
                for (AnimatorHost previousTransition : previousRunningTransitions) {
                    previousTransition.resume(sceneRoot);
                }
            }
            // Fresh lists are made on each start, and entry k of startValuesList pairs with entry
            // k of endValuesList; either side of a pair may be null.
            transition.startValuesList = new ArrayList<>();
            transition.endValuesList = new ArrayList<>();

            ResourceCoordinator startViewValues = transition.startState;
            ResourceCoordinator endViewValues = transition.endState;
            // These are working maps built from the view-keyed captured values. Matched entries
            // are removed from them, so whatever is left after the passes is unmatched.
            Lock2 unmatchedStartValues =
                    new AnimatorList((AnimatorList) startViewValues.tertiary);
            Lock2 unmatchedEndValues =
                    new AnimatorList((AnimatorList) endViewValues.tertiary);
            // transitionTypes gives the match strategies in priority order, and each pass sees
            // only the views that earlier passes left unmatched. For example, {3, 1} matches by id
            // first and then by instance. Codes the switch does not know are ignored.
            for (int i = 0; i < transition.transitionTypes.length; ++i) {
                int matchOrder = transition.transitionTypes[i];
                switch (matchOrder) {
                    case 1: // match by view instance
                        // The loop runs backwards because removeAt(j) shifts later entries;
                        // counting down keeps the indices not yet visited valid.
                        for (int j = unmatchedStartValues.size() - 1; j >= 0; --j) {
                            View view = (View) unmatchedStartValues.keyAt(j);
                            if (view != null && transition.isValidTarget(view)) {
                                TransitionValues endValues = (TransitionValues) unmatchedEndValues.remove(view);
                                if (endValues != null && transition.isValidTarget(endValues.view)) {
                                    TransitionValues startValues = (TransitionValues) unmatchedStartValues.removeAt(j);
                                    transition.startValuesList.add(startValues);
                                    transition.endValuesList.add(endValues);
                                }
                            }
                        }
                        break;
                    case 3: // match by view id
                        // primary maps a view id to a view. A pair is taken only while both views
                        // still have entries in the working maps, so a view claimed by an earlier
                        // pass is skipped.
                        SparseArray startIds = (SparseArray) startViewValues.primary;
                        SparseArray endIds = (SparseArray) endViewValues.primary;
                        int numStartIds = startIds.size();
                        for (int j = 0; j < numStartIds; ++j) {
                            View startView = (View) startIds.valueAt(j);
                            if (startView != null && transition.isValidTarget(startView)) {
                                View endView = (View) endIds.get(startIds.keyAt(j));
                                if (endView != null && transition.isValidTarget(endView)) {
                                    TransitionValues startValues = (TransitionValues) unmatchedStartValues.get(startView);
                                    TransitionValues endValues = (TransitionValues) unmatchedEndValues.get(endView);
                                    if (startValues != null && endValues != null) {
                                        transition.startValuesList.add(startValues);
                                        transition.endValuesList.add(endValues);
                                        unmatchedStartValues.remove(startView);
                                        unmatchedEndValues.remove(endView);
                                    }
                                }
                            }
                        }
                        break;
                    case 4: // match by item id
                        // secondary is keyed by item id and follows the same rule: both views must
                        // still be unmatched in the working maps.
                        ItemIdViewArray startItemIds = (ItemIdViewArray) startViewValues.secondary;
                        ItemIdViewArray endItemIds = (ItemIdViewArray) endViewValues.secondary;
                        int numStartItemIds = startItemIds.size();
                        for (int j = 0; j < numStartItemIds; ++j) {
                            View startView = (View) startItemIds.valueAt(j);
                            if (startView != null && transition.isValidTarget(startView)) {
                                View endView = (View) endItemIds.get(startItemIds.keyAt(j));
                                if (endView != null && transition.isValidTarget(endView)) {
                                    TransitionValues startValues = (TransitionValues) unmatchedStartValues.get(startView);
                                    TransitionValues endValues = (TransitionValues) unmatchedEndValues.get(endView);
                                    if (startValues != null && endValues != null) {
                                        transition.startValuesList.add(startValues);
                                        transition.endValuesList.add(endValues);
                                        unmatchedStartValues.remove(startView);
                                        unmatchedEndValues.remove(endView);
                                    }
                                }
                            }
                        }
                        break;
                    case 2: // match by name
                        // quaternary is keyed by name. As with ids, a pair is recorded only when
                        // both start and end values are still present.
                        Lock2 startNames = (AnimatorList) startViewValues.quaternary;
                        Lock2 endNames = (AnimatorList) endViewValues.quaternary;
                        int numStartNames = startNames.size();
                        for (int j = 0; j < numStartNames; ++j) {
                            View startView = (View) startNames.valueAt(j);
                            if (startView != null && transition.isValidTarget(startView)) {
                                View endView = (View) endNames.get(startNames.keyAt(j));
                                if (endView != null && transition.isValidTarget(endView)) {
                                    TransitionValues startValues = (TransitionValues) unmatchedStartValues.get(startView);
                                    TransitionValues endValues = (TransitionValues) unmatchedEndValues.get(endView);
                                    if (startValues != null && endValues != null) {
                                        transition.startValuesList.add(startValues);
                                        transition.endValuesList.add(endValues);
                                        unmatchedStartValues.remove(startView);
                                        unmatchedEndValues.remove(endView);
                                    }
                                }
                            }
                        }
                        break;
                }
            }
            // Each valid start left unmatched becomes a pair with a null end, which covers views
            // that exist only in the start state.
            for (int i = 0; i < unmatchedStartValues.size(); ++i) {
                TransitionValues startValues = (TransitionValues) unmatchedStartValues.valueAt(i);
                if (transition.isValidTarget(startValues.view)) {
                    transition.startValuesList.add(startValues);
                    transition.endValuesList.add(null);
                }
            }

            // Each valid end left unmatched becomes a pair with a null start, which covers views
            // that exist only in the end state.
            for (int i = 0; i < unmatchedEndValues.size(); ++i) {
                TransitionValues endValues = (TransitionValues) unmatchedEndValues.valueAt(i);
                if (transition.isValidTarget(endValues.view)) {
                    transition.endValuesList.add(endValues);
                    transition.startValuesList.add(null);
                }
            }

            // All running animators are scanned from the last index down, because entries may be
            // removed from this map during the scan.
            Lock2 runningAnimators =
                    AnimatorHost.getRunningAnimators();
            final int numOldAnims = runningAnimators.size();
            // Only animators whose recorded window equals this root's window are considered for
            // cancelling.
            WindowId windowId = sceneRoot.getWindowId();
            for (int i = numOldAnims - 1; i >= 0; i--) {
                Animator anim = (Animator) runningAnimators.keyAt(i);
                if (anim != null) {
                    AnimatorInfo oldInfo = (AnimatorInfo) runningAnimators.get(anim);
                    if (oldInfo != null && oldInfo.view != null
                            && windowId.equals(oldInfo.windowId)) {
                        TransitionValues oldValues = oldInfo.values;
                        View oldView = oldInfo.view;
                        TransitionValues startValues = transition.getStartValues(oldView, true);
                        TransitionValues endValues = transition.getEndValues(oldView, true);
                        // If the view has neither start nor end values, the end value is read
                        // straight from the end state's view-keyed map instead.
                        if (startValues == null && endValues == null) {
                            endValues = (TransitionValues) ((AnimatorList) transition.endState.tertiary).get(oldView);
                        }
                        // An old animator is cancelled only when the view has new values and its
                        // own transition reports that a change is needed from its recorded values
                        // to the new end values.
                        boolean cancel = (startValues != null || endValues != null)
                                && oldInfo.transition.isTransitionRequired(oldValues, endValues);
                        if (cancel) {
                            oldInfo.transition.getRootHost();
                            // A running or started animator is cancelled; one that has not started
                            // is simply dropped from the map.
                            if (anim.isRunning() || anim.isStarted()) {
                                anim.cancel();
                            } else {
                                runningAnimators.remove(anim);
                            }
                        }
                    }
                }
            }

            // Now create and start the animators
            transition.createAnimators(sceneRoot, transition.startState, transition.endState,
                    transition.startValuesList, transition.endValuesList);
            // This must come after createAnimators, which builds the animators from the paired
            // lists filled in above.
            transition.startAnimators();
        }
        // Returning true lets the current frame draw whether or not a transition started.
        return true;
    }

    /**
     * Attaching needs no work; only a detach before the first draw matters.
     */
    @Override
    public void onViewAttachedToWindow(View view) {
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        // Detaching before the first draw drops the listeners and the pending mark, resumes
        // transitions already running on this root, and ends this transition.
        ViewGroup sceneRoot = mSceneRoot;

        sceneRoot.getViewTreeObserver().removeOnPreDrawListener(this);
        sceneRoot.removeOnAttachStateChangeListener(this);
        TransitionHelper.pendingSceneRoots.remove(sceneRoot);

        // The running list here holds only earlier transitions, because this transition is added
        // to it only in onPreDraw.
        ArrayList<AnimatorHost> currentTransitions = (ArrayList<AnimatorHost>) TransitionHelper.getSceneRootMap().get(sceneRoot);
        if (currentTransitions != null && currentTransitions.size() > 0) {
            for (AnimatorHost t : currentTransitions) {
                t.resume(sceneRoot);
            }
        }
        // The transition is ended without ever having been added to the running list.
        mTransition.end(true);
    }
}

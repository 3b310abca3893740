/*
 * Adapts the platform's android.transition classes to the FragmentTransitionImpl operations, so
 * transitions pass through as Object and are cast back here. Target edits recurse through
 * TransitionSet children and touch only leaf transitions that have no target ids, names or types.
 * Merging builds TransitionSet trees, and listeners or epicenter callbacks are attached directly
 * to the given transition.
 */
package unnamed;

import android.graphics.Rect;
import android.transition.Transition;
import android.transition.TransitionManager;
import android.transition.TransitionSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public final class TransitionCompatImpl extends FragmentTransitionImpl {
    /**
     * Returns true when the transition has any target ids, names or types, and false only when all
     * three lists are null or empty; callers negate it to find leaves driven only by view targets
     * or by none.
     */
    public static boolean hasEmptyTargets(Transition transition) {
        if (FragmentTransitionImpl.isNullOrEmpty(transition.getTargetIds()) && FragmentTransitionImpl.isNullOrEmpty(transition.getTargetNames()) && FragmentTransitionImpl.isNullOrEmpty(transition.getTargetTypes())) {
            return false;
        }
        return true;
    }

    @Override // unnamed.FragmentTransitionImpl
    public final void beginDelayedTransition(ViewGroup viewGroup, Object obj) {
        TransitionManager.beginDelayedTransition(viewGroup, (Transition) obj);
    }

    @Override // unnamed.FragmentTransitionImpl
    public final boolean canHandle(Object obj) {
        return obj instanceof Transition;
    }

    @Override // unnamed.FragmentTransitionImpl
    public final Object cloneTransition(Object obj) {
        if (obj != null) {
            return ((Transition) obj).clone();
        }
        return null;
    }

    @Override // unnamed.FragmentTransitionImpl
    public final void excludeTarget(View view, Object obj) {
        ((Transition) obj).addTarget(view);
    }

    /**
     * The listener receives the other transitions and both view lists, and does its work when the
     * transition's events fire.
     */
    @Override // unnamed.FragmentTransitionImpl
    public final void mergeTransitions(Object obj, Object obj2, ArrayList arrayList, Object obj3, ArrayList arrayList2) {
        ((Transition) obj).addListener(new TransitionSetListener(this, obj2, arrayList, obj3, arrayList2));
    }

    /**
     * Swaps view targets in every leaf below obj. A leaf changes only when its target list has the
     * same size as arrayList and holds all of it. Example: targets [A,B], arrayList [B,A],
     * arrayList2 [C] gives [A,B,C] after the adds and [C] after the removals.
     */
    public final void replaceTargets2(Object obj, ArrayList arrayList, ArrayList arrayList2) {
        Transition transition = (Transition) obj;
        if (transition instanceof TransitionSet) {
            TransitionSet transitionSet = (TransitionSet) transition;
            int transitionCount = transitionSet.getTransitionCount();
            for (int i = 0; i < transitionCount; i++) {
                replaceTargets2(transitionSet.getTransitionAt(i), arrayList, arrayList2);
            }
        } else if (!hasEmptyTargets(transition)) {
            List<View> targets = transition.getTargets();
            if (targets != null && targets.size() == arrayList.size() && targets.containsAll(arrayList)) {
                // A null replacement list counts as empty, so matching targets are simply removed.
                int size = arrayList2 == null ? 0 : arrayList2.size();
                for (int i2 = 0; i2 < size; i2++) {
                    transition.addTarget((View) arrayList2.get(i2));
                }
                for (int size2 = arrayList.size() - 1; size2 >= 0; size2--) {
                    transition.removeTarget((View) arrayList.get(size2));
                }
            }
        }
    }

    @Override // unnamed.FragmentTransitionImpl
    public final void addTargets(Object obj, View view, ArrayList arrayList) {
        ((Transition) obj).addListener(new HideViewsOnTransitionListener(view, arrayList));
    }

    /**
     * obj may be null and is then left out; obj2 is always added, after obj, to a new set.
     */
    @Override // unnamed.FragmentTransitionImpl
    public final Object mergeTogether(Object obj, Object obj2) {
        TransitionSet transitionSet = new TransitionSet();
        if (obj != null) {
            transitionSet.addTransition((Transition) obj);
        }
        transitionSet.addTransition((Transition) obj2);
        return transitionSet;
    }

    @Override // unnamed.FragmentTransitionImpl
    public final void setTargets(Object obj, ArrayList arrayList) {
        Transition transition = (Transition) obj;
        if (transition != null) {
            if (transition instanceof TransitionSet) {
                TransitionSet transitionSet = (TransitionSet) transition;
                int transitionCount = transitionSet.getTransitionCount();
                for (int i = 0; i < transitionCount; i++) {
                    setTargets(transitionSet.getTransitionAt(i), arrayList);
                }
            } else if (!hasEmptyTargets(transition) && FragmentTransitionImpl.isNullOrEmpty(transition.getTargets())) {
                int size = arrayList.size();
                for (int i2 = 0; i2 < size; i2++) {
                    transition.addTarget((View) arrayList.get(i2));
                }
            }
        }
    }

    @Override // unnamed.FragmentTransitionImpl
    public final void setTransitionCallbacks(Object obj, TransitionGroup2 transitionGroup2, TaskRunnable2 runnable) {
        ((Transition) obj).addListener(new CallbackTransitionListener(runnable));
    }

    @Override // unnamed.FragmentTransitionImpl
    public final Object wrapInSet(Object obj) {
        if (obj == null) {
            return null;
        }
        TransitionSet transitionSet = new TransitionSet();
        transitionSet.addTransition((Transition) obj);
        return transitionSet;
    }

    @Override // unnamed.FragmentTransitionImpl
    public final void replaceTargets(Object obj, ArrayList arrayList, ArrayList arrayList2) {
        TransitionSet transitionSet = (TransitionSet) obj;
        if (transitionSet != null) {
            transitionSet.getTargets().clear();
            transitionSet.getTargets().addAll(arrayList2);
            replaceTargets2(transitionSet, arrayList, arrayList2);
        }
    }

    @Override // unnamed.FragmentTransitionImpl
    public final void addTargetsForView(Object obj, View view, ArrayList arrayList) {
        TransitionSet transitionSet = (TransitionSet) obj;
        List<View> targets = transitionSet.getTargets();
        targets.clear();
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            FragmentTransitionImpl.addTransitioningViews(targets, (View) arrayList.get(i));
        }
        targets.add(view);
        arrayList.add(view);
        setTargets(transitionSet, arrayList);
    }

    @Override // unnamed.FragmentTransitionImpl
    public final Object mergeSequence(Object obj, Object obj2, Object obj3) {
        Transition transition = (Transition) obj;
        Transition transition2 = (Transition) obj2;
        Transition transition3 = (Transition) obj3;
        Transition transition4 = null;
        if (transition != null && transition2 != null) {
            TransitionSet addTransition = new TransitionSet().addTransition(transition).addTransition(transition2);
            // Ordering 1 is TransitionSet.ORDERING_SEQUENTIAL, so obj2 starts after obj ends.
            addTransition.setOrdering(1);
            transition4 = addTransition;
        } else if (transition != null) {
            transition4 = transition;
        } else if (transition2 != null) {
            transition4 = transition2;
        }
        if (transition3 != null) {
            // The outer set keeps the default ordering, so obj3 runs at the same time as the
            // sequence.
            TransitionSet transitionSet = new TransitionSet();
            if (transition4 != null) {
                transitionSet.addTransition(transition4);
            }
            transitionSet.addTransition(transition3);
            return transitionSet;
        } else if (transition4 != null) {
            return transition4;
        } else {
            return null;
        }
    }

    @Override // unnamed.FragmentTransitionImpl
    public final void setEpicenter(Object obj, Rect rect) {
        ((Transition) obj).setEpicenterCallback(new EpicenterRectCallback(rect, 1));
    }

    @Override // unnamed.FragmentTransitionImpl
    public final void excludeView(View view, Object obj) {
        if (view != null) {
            Transition transition = (Transition) obj;
            Rect rect = new Rect();
            FragmentTransitionImpl.getBoundsOnScreen(view, rect);
            transition.setEpicenterCallback(new EpicenterRectCallback(rect, 0));
        }
    }
}

/*
 * Starts a delayed transition on a view root. The transition and root are wired to attach-state
 * and pre-draw listeners, so the change can be animated on the next draw. A static list keeps a
 * root from being started twice while it is pending. A per-thread map, held only through a
 * WeakReference, lists the transitions running on each root, and these are paused before new start
 * values are captured.
 */
package unnamed;

import android.view.ViewGroup;

import com.dorranix.live.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public abstract class TransitionHelper {
    public static final AutoTransition defaultTransition;
    public static final ArrayList pendingSceneRoots;
    public static final ThreadLocal threadSceneRoots;

    static {
        AutoTransition autoTransition = new AutoTransition();
        defaultTransition = autoTransition;
        threadSceneRoots = new ThreadLocal();
        pendingSceneRoots = new ArrayList();
    }

    public static void beginDelayedTransition(ViewGroup viewGroup, AnimatorHost animatorHost) {
        ArrayList arrayList = pendingSceneRoots;
        // A root that is already pending or not yet laid out is ignored, so repeated calls within
        // one frame start only one transition.
        if (arrayList.contains(viewGroup) || !viewGroup.isLaidOut()) {
            return;
        }
        arrayList.add(viewGroup);
        if (animatorHost == null) {
            animatorHost = defaultTransition;
        }
        // The transition is cloned, so the shared default or the caller's instance is never given
        // per-root state.
        AnimatorHost clone = animatorHost.clone();
        ArrayList arrayList2 = (ArrayList) getSceneRootMap().get(viewGroup);
        if (arrayList2 != null && arrayList2.size() > 0) {
            Iterator it2 = arrayList2.iterator();
            while (it2.hasNext()) {
                ((AnimatorHost) it2.next()).pause(viewGroup);
            }
        }
        // Start values are captured now, before the caller changes the views; the listeners added
        // below handle the rest.
        clone.captureValues(viewGroup, true);
        if (viewGroup.getTag(R.id.transition_current_scene) == null) {
            // The current-scene tag is cleared before the listener is attached to both the
            // attach-state and the pre-draw callbacks.
            viewGroup.setTag(R.id.transition_current_scene, null);
            TransitionMultiListener transitionMultiListener = new TransitionMultiListener();
            transitionMultiListener.mTransition = clone;
            transitionMultiListener.mSceneRoot = viewGroup;
            viewGroup.addOnAttachStateChangeListener(transitionMultiListener);
            viewGroup.getViewTreeObserver().addOnPreDrawListener(transitionMultiListener);
            return;
        }
        CrashReportContinuation.throwClassCast();
    }

    /**
     * Returns this thread's map of roots to running transitions. A new empty map is created and
     * stored whenever none exists yet or the weakly held one has been collected.
     */
    public static AnimatorList getSceneRootMap() {
        ThreadLocal threadLocal = threadSceneRoots;
        WeakReference weakReference = (WeakReference) threadLocal.get();
        if (weakReference != null) {
            AnimatorList animatorList = (AnimatorList) weakReference.get();
            if (animatorList != null) {
                return animatorList;
            }
        }
        AnimatorList animatorList2 = new AnimatorList(0);
        threadLocal.set(new WeakReference(animatorList2));
        return animatorList2;
    }
}

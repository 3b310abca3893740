package unnamed;

import androidx.lifecycle.Lifecycle;
import android.util.Log;

import androidx.fragment.app.Fragment;
import java.util.List;

/**
 * One listener serving four owner types chosen by kind. target is cast to the type kind expects,
 * so a mismatched pair throws ClassCastException on the first event.
 */
public final class LifecycleCallback implements LifecycleEventListener {

    public final int kind;
    public final Object target;

    public LifecycleCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onStateChanged(HmmKNHgHN source, Lifecycle.Event event) {
        switch (this.kind) {
            case 0: {
                androidx.navigation.TxgmvN navigator = (androidx.navigation.fragment.QmvHKK) this.target;
                if (event == Lifecycle.Event.ON_DESTROY) {
                    Fragment fragment = (Fragment) source;
                    // Last entry in transition whose id matches the fragment's tag
                    Object match = null;
                    // The loop keeps overwriting match, so the last entry with a matching id wins,
                    // not the first.
                    for (Object candidate : (Iterable) navigator.QmvHKK().GxQxmxv.TmHQgTN.QTNvgvQ()) {
                        if (ObjectsUtil.areEqual(((androidx.navigation.QmvHKK) candidate).HKQ, fragment.getTag())) {
                            match = candidate;
                        }
                    }
                    androidx.navigation.QmvHKK entry = (androidx.navigation.QmvHKK) match;
                    // Entries still present in the second list are skipped. Nothing is marked when
                    // no entry matches the fragment's tag.
                    if (entry != null && !((List) navigator.QmvHKK().HgvQg.TmHQgTN.QTNvgvQ()).contains(entry)) {
                        if (androidx.fragment.app.FragmentManager.isLoggingEnabled(2)) {
                            Log.v("FragmentNavigator", "Marking transition complete for entry " + entry + " due to fragment " + source + " lifecycle reaching DESTROYED");
                        }
                        navigator.QmvHKK().GvNgvgH(entry);
                    }
                }
                return;
            }
            case 1: {
                androidx.navigation.HgGgK controller = (androidx.navigation.HgGgK) this.target;
                // The target state is stored even when GgG is null. Back stack entries are updated
                // only when it is set.
                controller.Txgx = event.getTargetState();
                if (controller.GgG != null) {
                    for (androidx.navigation.QmvHKK backStackEntry : (Iterable<androidx.navigation.QmvHKK>) controller.TmHQgTN_2) {
                        backStackEntry.QTNvgvQ = event.getTargetState();
                        backStackEntry.GgG();
                    }
                }
                return;
            }
            case 2: {
                ResumeNotifier resumeNotifier = (ResumeNotifier) this.target;
                // Events other than ON_START and ON_STOP leave started unchanged.
                if (event == Lifecycle.Event.ON_START) {
                    resumeNotifier.started = true;
                } else if (event == Lifecycle.Event.ON_STOP) {
                    resumeNotifier.started = false;
                }
                return;
            }
            default: {
                WebJsBridge webJsBridge = (WebJsBridge) this.target;
                if (event == Lifecycle.Event.ON_RESUME) {
                    webJsBridge.notifyPageFocus(true);
                } else if (event == Lifecycle.Event.ON_PAUSE) {
                    webJsBridge.notifyPageFocus(false);
                } else if (event == Lifecycle.Event.ON_DESTROY) {
                    // Passing null on ON_DESTROY releases the attached web view.
                    webJsBridge.attachWebView(null);
                }
                return;
            }
        }
    }
}

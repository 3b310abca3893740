package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import android.util.Log;

import androidx.fragment.app.Fragment;
import java.util.List;

/**
 * One listener serving the owner types chosen by kind. target is cast to the type kind expects,
 * so a mismatched pair throws ClassCastException on the first event.
 */
public final class LifecycleCallback implements LifecycleEventObserver {

    public final int kind;
    public final Object target;

    public LifecycleCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (this.kind) {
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

/*
 * Wraps whatever touch listener the target view already had. Each ACTION_UP is reported to
 * ClickEventFeature.trackClick with the owner and both views, and every event is then forwarded to
 * the wrapped listener. Both views are held through weak references, so reporting stops without
 * error once either view is collected.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import java.lang.ref.WeakReference;

public final class WeakPairTouchListener
implements View.OnTouchListener {
    public final boolean enabled;
    public final WeakReference viewRef;
    public final WeakReference targetRef;
    public final View.OnTouchListener delegate;
    public final TrackingConfig owner;

    public WeakPairTouchListener(TrackingConfig trackingConfig, View view, View view2) {
        this.owner = trackingConfig;
        this.targetRef = new WeakReference<View>(view2);
        this.viewRef = new WeakReference<View>(view);
        // The prior listener is captured once, at construction, so a listener set on the target
        // later is not forwarded to.
        this.delegate = ViewListenerUtils.getTouchListener(view2);
        this.enabled = true;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        view.getClass();
        motionEvent.getClass();
        View source = (View)this.viewRef.get();
        View target = (View)this.targetRef.get();
        // action 1 is ACTION_UP
        if (source != null && target != null && motionEvent.getAction() == 1) {
            ClickEventFeature.trackClick(this.owner, source, target);
        }
        View.OnTouchListener listener = this.delegate;
        // When there was no prior listener, the event is reported as not consumed.
        return listener != null && listener.onTouch(view, motionEvent);
    }
}

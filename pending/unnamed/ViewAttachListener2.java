/*
 * Attach listener that removes itself from the stored view and then requests insets; detaching
 * does nothing.
 */
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewAttachListener2 implements View.OnAttachStateChangeListener {
    public final int switchId;
    public final View view;

    public ViewAttachListener2(int i, View view) {
        this.switchId = i;
        this.view = view;
    }

    private final void handleAttached(View view) {
    }

    private final void handleDetached(View view) {
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        switch (switchId) {
            case 0:
                // Case 0 requests insets on the stored view, while the default branch uses v, the
                // view that fired the callback.
                View target = view;
                // Removing itself first makes the listener one-shot, so the insets request does
                // not repeat on later attaches.
                target.removeOnAttachStateChangeListener((View.OnAttachStateChangeListener) this);
                WeakHashMap map = MapWrapper.viewMap;
                InsetsHelper.requestApplyInsets(target);
                break;

            default:
                View view = this.view;
                view.removeOnAttachStateChangeListener((View.OnAttachStateChangeListener) this);
                WeakHashMap viewMap = MapWrapper.viewMap;
                InsetsHelper.requestApplyInsets(v);
                break;
        }

    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        switch (switchId) {
            case 0:
                break;

            default:
                break;
        }

    }
}

package unnamed;

import android.graphics.Rect;
import android.view.View;

/**
 * Tracks a view's visible rect for as long as the view is attached to a window.
 */
public final class AttachStateListener implements View.OnAttachStateChangeListener {
    public final RectCallback callback;
    public final View view;
    public final androidx.activity.HgvQg scrollListener;
    public final androidx.activity.HgGgK layoutListener;

    public AttachStateListener(RectCallback callback, View view, androidx.activity.HgvQg scrollListener, androidx.activity.HgGgK layoutListener) {
        this.callback = callback;
        this.view = view;
        this.scrollListener = scrollListener;
        this.layoutListener = layoutListener;
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
        // Seeds the rect on attach, because the scroll and layout listeners report only later
        // changes. callback must be a DataFlow, or the cast throws.
        Rect rect = new Rect();
        view.getGlobalVisibleRect(rect);
        ((DataFlow) callback).updateVisibleRect(rect);

        view.getViewTreeObserver().addOnScrollChangedListener(scrollListener);
        view.addOnLayoutChangeListener(layoutListener);
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        // Removes the same listener instances that attach added, so each attach/detach pair leaves
        // no listener behind.
        v.getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
        v.removeOnLayoutChangeListener(layoutListener);
    }
}

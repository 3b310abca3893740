package unnamed;

import android.graphics.Rect;
import android.view.View;

import com.google.android.material.behavior.HideViewOnScrollBehavior;

/**
 * Attach state listener shared by several owners; {@code type} selects how the owner reacts.
 * Built with a callback and a view (type RECT_TRACKING), it tracks the view's visible rect for as
 * long as the view is attached to a window.
 */
public final class AttachStateListener implements View.OnAttachStateChangeListener {
    public static final int RECT_TRACKING = -1;
    public final RectCallback callback;
    public final View view;
    public final androidx.activity.HgvQg scrollListener;
    public final androidx.activity.HgGgK layoutListener;
    /**
     * Selects which branch runs in both callbacks: 0 and 2 to 7, and any other value uses the default.
     * The owner is cast to the type that branch expects, so a mismatched owner throws
     * ClassCastException.
     */
    public final int type;
    public final java.lang.Object owner;

    public AttachStateListener(RectCallback callback, View view, androidx.activity.HgvQg scrollListener, androidx.activity.HgGgK layoutListener) {
        this.callback = callback;
        this.view = view;
        this.scrollListener = scrollListener;
        this.layoutListener = layoutListener;
        this.type = RECT_TRACKING;
        this.owner = null;
    }

    public AttachStateListener(java.lang.Object obj, int i) {
        this.type = i;
        this.owner = obj;
        this.callback = null;
        this.view = null;
        this.scrollListener = null;
        this.layoutListener = null;
    }

    private final void handleAttached(android.view.View view) {
    }

    private final void handleDetached(android.view.View view) {
    }

    private final void updateState(android.view.View view) {
    }

    private final void onAttachedStub(android.view.View view) {
    }

    private final void onDetachedStub(android.view.View view) {
    }

    private final void attachTo(android.view.View view) {
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(android.view.View view) {
        int i = this.type;
        if (i == RECT_TRACKING) {
            // Seeds the rect on attach, because the scroll and layout listeners report only later
            // changes. callback must be a DataFlow, or the cast throws.
            Rect rect = new Rect();
            this.view.getGlobalVisibleRect(rect);
            ((DataFlow) callback).updateVisibleRect(rect);

            this.view.getViewTreeObserver().addOnScrollChangedListener(scrollListener);
            this.view.addOnLayoutChangeListener(layoutListener);
            return;
        }
        java.lang.Object obj = this.owner;
        switch (i) {
            case 0:
                // getClass() here only makes a null view throw NullPointerException.
                view.getClass();
                return;
            case 2:
                unnamed.AccessibleView accessibleView = (unnamed.AccessibleView) obj;
                android.view.accessibility.AccessibilityManager accessibilityManager = accessibleView.manager;
                // Registers only while the owner is still attached, so a listener is never added
                // after the detach branch has already had its chance to remove it.
                if (accessibleView.touchListener != null && accessibilityManager != null && accessibleView.isAttachedToWindow()) {
                    accessibilityManager.addTouchExplorationStateChangeListener(accessibleView.touchListener);
                    return;
                }
                return;
            case 3:
                // getClass() here only makes a null view throw NullPointerException.
                view.getClass();
                unnamed.GameWebDialogFragment gameWebDialogFragment = (unnamed.GameWebDialogFragment) obj;
                android.app.Dialog dialog = gameWebDialogFragment.getDialog();
                if (dialog != null) {
                    android.view.Window window = dialog.getWindow();
                    // Only the dialog window's own decor view, still attached, triggers window
                    // setup. Attaching any other view leaves the window alone.
                    if (window == null || view != window.getDecorView() || !view.isAttachedToWindow()) {
                        return;
                    }
                    gameWebDialogFragment.setupWindow(window);
                    return;
                }
                return;
            case 4:
                return;
            case 5:
                return;
            case 6:
                return;
            case 7:
                ((unnamed.GameView) obj).removeOnAttachStateChangeListener(this);
                unnamed.InsetsHelper.requestApplyInsets(view);
                return;
            default:
                // Every unlisted type resumes the request on attach, and the detach default pauses
                // it.
                unnamed.RequestHolder requestHolder = (unnamed.RequestHolder) obj;
                requestHolder.resumeMyRequest();
                return;
        }
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(android.view.View view) {
        android.view.accessibility.AccessibilityManager accessibilityManager;
        int i = this.type;
        if (i == RECT_TRACKING) {
            // Removes the same listener instances that attach added, so each attach/detach pair leaves
            // no listener behind.
            view.getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
            view.removeOnLayoutChangeListener(layoutListener);
            return;
        }
        java.lang.Object obj = this.owner;
        switch (i) {
            case 0:
                view.getClass();
                ((unnamed.ActionCallable) obj).invoke();
                return;
            case 2:
                unnamed.AccessibleView accessibleView = (unnamed.AccessibleView) obj;
                android.view.accessibility.AccessibilityManager.TouchExplorationStateChangeListener touchExplorationStateChangeListener = accessibleView.touchListener;
                if (touchExplorationStateChangeListener != null && (accessibilityManager = accessibleView.manager) != null) {
                    accessibilityManager.removeTouchExplorationStateChangeListener(touchExplorationStateChangeListener);
                    return;
                }
                return;
            case 3:
                view.getClass();
                return;
            case 4:
                com.google.android.material.behavior.HideBottomViewOnScrollBehavior hideBottomViewOnScrollBehavior = (com.google.android.material.behavior.HideBottomViewOnScrollBehavior) obj;
                unnamed.TouchListener touchListener = hideBottomViewOnScrollBehavior.TxgmvN;
                if (touchListener != null && (accessibilityManager = hideBottomViewOnScrollBehavior.TmHQgTN) != null) {
                    accessibilityManager.removeTouchExplorationStateChangeListener(touchListener);
                    // Clearing the field makes a repeated detach do nothing instead of removing
                    // the listener twice.
                    hideBottomViewOnScrollBehavior.TxgmvN = null;
                    return;
                }
                return;
            case 5:
                HideViewOnScrollBehavior hideViewOnScrollBehavior = (HideViewOnScrollBehavior) obj;
                TouchListener touchListener2 = hideViewOnScrollBehavior.GgG;
                if (touchListener2 != null && (accessibilityManager = hideViewOnScrollBehavior.QmvHKK) != null) {
                    accessibilityManager.removeTouchExplorationStateChangeListener(touchListener2);
                    hideViewOnScrollBehavior.GgG = null;
                    return;
                }
                return;
            case 6:
                // The callback must be an ImageView. An animated drawable is stopped on detach;
                // other drawables are left as they are.
                android.graphics.drawable.Drawable drawable = ((android.widget.ImageView) ((unnamed.SheetSlideAnimator) obj).callback).getDrawable();
                if (drawable instanceof android.graphics.drawable.Animatable) {
                    ((android.graphics.drawable.Animatable) drawable).stop();
                    return;
                }
                return;
            case 7:
                return;
            default:
                unnamed.RequestHolder requestHolder = (unnamed.RequestHolder) obj;
                requestHolder.pauseMyRequest();
                return;
        }
    }
}

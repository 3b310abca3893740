package unnamed;

import android.graphics.Rect;
import android.view.View;


/**
 * Attach state listener shared by several owners; {@code type} selects how the owner reacts.
 * Built with a callback and a view (type RECT_TRACKING), it tracks the view's visible rect for as
 * long as the view is attached to a window.
 */
public final class AttachStateListener implements View.OnAttachStateChangeListener {
    public static final int RECT_TRACKING = -1;
    /**
     * Selects which branch runs in both callbacks: 0 and 2 to 7, and any other value uses the default.
     * The owner is cast to the type that branch expects, so a mismatched owner throws
     * ClassCastException.
     */
    public final int type;
    public final java.lang.Object owner;

    public AttachStateListener(java.lang.Object obj, int i) {
        this.type = i;
        this.owner = obj;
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
        java.lang.Object obj = this.owner;
        switch (i) {
            case 0:
                // getClass() here only makes a null view throw NullPointerException.
                view.getClass();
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
                return;
        }
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(android.view.View view) {
        android.view.accessibility.AccessibilityManager accessibilityManager;
        int i = this.type;
        java.lang.Object obj = this.owner;
        switch (i) {
            case 0:
                view.getClass();
                ((unnamed.ActionCallable) obj).invoke();
                return;
            case 3:
                view.getClass();
                return;
            case 4:
            case 5:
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
                return;
        }
    }
}

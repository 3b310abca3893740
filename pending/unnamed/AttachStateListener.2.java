/*
 * Runs one of several attach or detach reactions for the owner passed in, with the constructor's
 * type choosing the branch in both callbacks. On attach, the listener can register the owner's
 * touch-exploration listener, set up a dialog window, request insets once, or resume a request. On
 * detach, it can run a callable, remove a global layout listener, unregister touch-exploration
 * listeners, stop an animated drawable, or pause a request. The owner is cast to the class that
 * branch expects, so the type and owner must be created together.
 */
package unnamed;

import android.view.View;

import com.google.android.material.behavior.HideViewOnScrollBehavior;

/**
 * Attach state listener shared by several owners; {@code type} selects how the owner reacts.
 */
public final class AttachStateListener implements View.OnAttachStateChangeListener {
    /**
     * Values 0 to 8 have their own branches; any other value falls to default, which treats the
     * owner as a RequestHolder in both callbacks.
     */
    public final int type;
    /**
     * Cast per branch when a callback fires, so an owner of the wrong class for the type throws
     * ClassCastException only then, not in the constructor.
     */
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
                // Calling getClass on the view throws NullPointerException for a null view, so a
                // null argument fails here.
                view.getClass();
                return;
            case 1:
                return;
            case 2:
                unnamed.AccessibleView accessibleView = (unnamed.AccessibleView) obj;
                android.view.accessibility.AccessibilityManager accessibilityManager = accessibleView.manager;
                // The attached check is on the owner, not on the view argument; the listener is
                // added only when listener, manager and attachment are all present.
                if (accessibleView.touchListener != null && accessibilityManager != null && accessibleView.isAttachedToWindow()) {
                    accessibilityManager.addTouchExplorationStateChangeListener(accessibleView.touchListener);
                    return;
                }
                return;
            case 3:
                view.getClass();
                unnamed.GameWebDialogFragment gameWebDialogFragment = (unnamed.GameWebDialogFragment) obj;
                android.app.Dialog dialog = gameWebDialogFragment.getDialog();
                if (dialog != null) {
                    android.view.Window window = dialog.getWindow();
                    // Nothing happens unless the attached view is exactly this dialog's decor view
                    // and is still attached, so attaching other views is ignored.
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
            // Type 7 removes itself from the owner GameView before asking the view for insets, so
            // each registration requests insets once.
            case 7:
                ((unnamed.GameView) obj).removeOnAttachStateChangeListener(this);
                java.util.WeakHashMap weakHashMap = unnamed.AccessibilityAnnouncer.cache;
                unnamed.InsetsHelper.requestApplyInsets(view);
                return;
            case 8:
                return;
            default:
                unnamed.RequestHolder requestHolder = (unnamed.RequestHolder) obj;
                // Paired with pauseMyRequest in the default branch on detach, so the request runs
                // only while the view is attached.
                requestHolder.resumeMyRequest();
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
                // Type 0 does nothing on attach; on detach it null-checks the view and then
                // invokes the owner callable.
                view.getClass();
                ((unnamed.ActionCallable) obj).invoke();
                return;
            case 1:
                unnamed.ContextMenuPopup contextMenuPopup = (unnamed.ContextMenuPopup) obj;
                android.view.ViewTreeObserver viewTreeObserver = contextMenuPopup.treeObserver;
                if (viewTreeObserver != null) {
                    // A ViewTreeObserver that is no longer alive throws IllegalStateException on
                    // removal, so the view's current observer replaces it first.
                    if (!viewTreeObserver.isAlive()) {
                        contextMenuPopup.treeObserver = view.getViewTreeObserver();
                    }
                    contextMenuPopup.treeObserver.removeGlobalOnLayoutListener(contextMenuPopup.globalLayoutListener);
                }
                // The listener removes itself, so it cleans up on one detach and is not called
                // again.
                view.removeOnAttachStateChangeListener(this);
                return;
            case 2:
                unnamed.AccessibleView accessibleView = (unnamed.AccessibleView) obj;
                android.view.accessibility.AccessibilityManager.TouchExplorationStateChangeListener touchExplorationStateChangeListener = accessibleView.touchListener;
                // The touchListener field is kept, so a later attach in type 2 can register the
                // same listener again.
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
                    // Clearing the field makes a second detach skip the removal.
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
                // The owner's callback must be an ImageView; only a drawable that implements
                // Animatable is stopped, and any other drawable is left alone.
                android.graphics.drawable.Drawable drawable = ((android.widget.ImageView) ((unnamed.SheetSlideAnimator) obj).callback).getDrawable();
                if (drawable instanceof android.graphics.drawable.Animatable) {
                    ((android.graphics.drawable.Animatable) drawable).stop();
                    return;
                }
                return;
            case 7:
                return;
            case 8:
                unnamed.StandardMenuPopup standardMenuPopup = (unnamed.StandardMenuPopup) obj;
                android.view.ViewTreeObserver viewTreeObserver2 = standardMenuPopup.treeObserver;
                if (viewTreeObserver2 != null) {
                    // Same dead-observer swap as type 1, for the standard menu popup.
                    if (!viewTreeObserver2.isAlive()) {
                        standardMenuPopup.treeObserver = view.getViewTreeObserver();
                    }
                    standardMenuPopup.treeObserver.removeGlobalOnLayoutListener(standardMenuPopup.globalLayoutListener);
                }
                view.removeOnAttachStateChangeListener(this);
                return;
            default:
                unnamed.RequestHolder requestHolder = (unnamed.RequestHolder) obj;
                // Default branch: pauses the request that the attach callback resumes.
                requestHolder.pauseMyRequest();
                return;
        }
    }
}

/*
 * Routes accessibility callbacks for one of three targets, chosen by kind: 0 treats target as a
 * Snackbar, 1 as a BaseDialog, and any other value as a CheckableImageButton. Node-info setup
 * first lets the inherited originalDelegate fill the node, then adds either the dismiss action or
 * checkable state. Action handling dismisses or cancels the target on the dismiss action and
 * otherwise defers to the superclass. kind and target must agree, because each branch casts target
 * without checking.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.snackbar.Snackbar;

public final class AccessibilityDelegateWrapper extends AccessibilityDelegateBase {
    
    /**
     * Selects the branch in every override and is fixed at construction.
     */
    public final int kind;
    public final Object target;

    public AccessibilityDelegateWrapper(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        // Only kind 2 adds checked state to events; every other kind gets the plain base
        // behaviour.
        switch(this.kind){
            case 2:
                super.onInitializeAccessibilityEvent(host, event);
                // The cast means kind 2 must be built with a CheckableImageButton. The same
                // QTNvgvQ field also drives setChecked in node info.
                event.setChecked(((CheckableImageButton)target).QTNvgvQ);
                return;
            default:
                super.onInitializeAccessibilityEvent(host, event);
        }
    }

    // 1048576 is AccessibilityNodeInfo.ACTION_DISMISS
    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeWrapper info) {
        int kind = this.kind;
        Object target = this.target;
        // The delegate receives the raw nodeInfo, not the wrapper, so the dismiss action is added
        // after it has filled the node.
        View.AccessibilityDelegate delegate = originalDelegate;
        switch (kind) {
            case 0:
                {
                    var nodeInfo = info.nodeInfo;
                    delegate.onInitializeAccessibilityNodeInfo(host, nodeInfo);
                    info.addAction(1048576);
                    nodeInfo.setDismissable(true);
                    return;
                }
            case 1:
                {
                    var nodeInfo = info.nodeInfo;
                    delegate.onInitializeAccessibilityNodeInfo(host, nodeInfo);
                    // A non-cancelable dialog is marked not dismissable and gets no dismiss
                    // action. This matches performAccessibilityAction, which cancels only when
                    // cancelable.
                    if (((BaseDialog) target).cancelable) {
                        info.addAction(1048576);
                        nodeInfo.setDismissable(true);
                        return;
                    } else {
                        nodeInfo.setDismissable(false);
                        return;
                    }
                }
            default:
                {
                    var nodeInfo = info.nodeInfo;
                    delegate.onInitializeAccessibilityNodeInfo(host, nodeInfo);
                    CheckableImageButton button = (CheckableImageButton) target;
                    nodeInfo.setCheckable(button.QGgGxNmNG);
                    nodeInfo.setChecked(button.QTNvgvQ);
                    return;
                }
        }
    }

    @Override
    public boolean performAccessibilityAction(View host, int action, Bundle args) {
        int kind = this.kind;
        boolean handled = true;
        Object target = this.target;
        switch (kind) {
            case 0:
                // The dismiss action dismisses the Snackbar and reports true without calling
                // super; any other action goes to super.
                if (action == 1048576) {
                    ((Snackbar) target).dismiss();
                } else {
                    handled = super.performAccessibilityAction(host, action, args);
                }

                return handled;
            case 1:
                if (action == 1048576) {
                    BaseDialog dialog = (BaseDialog) target;
                    // Only a cancelable dialog is cancelled here. A dismiss request on a
                    // non-cancelable dialog falls through to super, as do all other actions.
                    if (dialog.cancelable) {
                        dialog.cancel();
                        return handled;
                    }
                }

                handled = super.performAccessibilityAction(host, action, args);
                return handled;
            default:
                return super.performAccessibilityAction(host, action, args);
        }
    }
}

/*
 * Runs one of three show/hide reactions chosen by the type code. The target's class depends on
 * that code: an AppHostHolder for 0, an AppHost for 1, and an AsyncConfig whose owner is an
 * AppHost for any other value. On hide, types 0 and 1 restore full content alpha. Other types hide
 * and release the content and dismiss its popup or re-inset its parent. Every type then fires the
 * pending callback and clears it. On show, types 0 and 1 make the content visible, type 1 also
 * re-insets the parent, and other types do nothing.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import java.util.WeakHashMap;

public final class PopupDismissTask extends CoroutineLauncher {
    public final int type;
    public final Object target;

    public PopupDismissTask(Object obj, int type) {
        super(0);
        this.type = type;
        this.target = obj;
    }

    @Override
    public final void onHide() {
        switch (this.type) {
            case 0:
                AppHost appHost = ((AppHostHolder) this.target).appHost;
                appHost.contentView.setAlpha(1.0f);
                // The callback is read without a null check and cleared right after, so a second
                // onHide before a new callback is set throws NullPointerException.
                appHost.pendingCallback.onFinished(null);
                appHost.pendingCallback = null;
                return;
            case 1:
                Object obj = this.target;
                AppHost appHost2 = (AppHost) obj;
                appHost2.contentView.setAlpha(1.0f);
                appHost2.pendingCallback.onFinished(null);
                appHost2.pendingCallback = null;
                return;
            default:
                AppHost appHost3 = (AppHost) ((AsyncConfig) this.target).owner;
                // 8 is View.GONE.
                appHost3.contentView.setVisibility(8);
                PopupWindow popupWindow = appHost3.popupWindow;
                // A popup window, when one exists, is dismissed; otherwise the parent view, if it
                // is a View, is asked to reapply insets.
                if (popupWindow != null) {
                    popupWindow.dismiss();
                } else if (appHost3.contentView.getParent() instanceof View) {
                    View view = (View) appHost3.contentView.getParent();
                    WeakHashMap weakHashMap = AccessibilityAnnouncer.viewMap;
                    InsetsHelper.requestApplyInsets(view);
                }
                // The content is released before the callback fires, so the callback sees it
                // already released.
                appHost3.contentView.release();
                appHost3.pendingCallback.onFinished(null);
                appHost3.pendingCallback = null;
                ViewGroup viewGroup = appHost3.container;
                WeakHashMap weakHashMap2 = AccessibilityAnnouncer.viewMap;
                // The container is asked to reapply insets only after the content is gone and the
                // callback has run.
                InsetsHelper.requestApplyInsets(viewGroup);
                return;
        }
    }

    @Override
    public void onShow() {
        switch (this.type) {
            case 0:
                ((AppHostHolder) this.target).appHost.contentView.setVisibility(0);
                return;
            case 1:
                Object obj = this.target;
                AppHost appHost = (AppHost) obj;
                appHost.contentView.setVisibility(0);
                if (appHost.contentView.getParent() instanceof View) {
                    View view = (View) appHost.contentView.getParent();
                    WeakHashMap weakHashMap = AccessibilityAnnouncer.viewMap;
                    InsetsHelper.requestApplyInsets(view);
                    return;
                }
                return;
            default:
                return;
        }
    }
}

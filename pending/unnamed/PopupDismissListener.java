package unnamed;

import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final PopupLayoutListener layoutListener;
    public final DropdownPopup popupHost;

    public PopupDismissListener(DropdownPopup popup, PopupLayoutListener listener) {
        this.popupHost = popup;
        this.layoutListener = listener;
    }

    @Override // android.widget.PopupWindow.OnDismissListener
    public final void onDismiss() {
        // Removes the layout listener when the popup is dismissed so it stops firing; a null
        // observer is skipped.
        ViewTreeObserver viewTreeObserver = this.popupHost.anchorView.getViewTreeObserver();
        if (viewTreeObserver != null) {
            viewTreeObserver.removeGlobalOnLayoutListener(this.layoutListener);
        }
    }
}

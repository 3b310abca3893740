/*
 * Reacts to a popup window closing by clearing the host selector's popupWindow field, but only
 * while that field still points at this listener's popup.
 */
package unnamed;

import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final int kind;
    public final Object host;
    public final PopupWindow popup;

    /** Kind 3: a HappyBagOptionSelector's option popup; once it closes, the selector forgets it. */
    public PopupDismissListener(int kind, Object host, PopupWindow popup) {
        this.kind = kind;
        this.host = host;
        this.popup = popup;
    }

    @Override // android.widget.PopupWindow.OnDismissListener
    public final void onDismiss() {
        // host is cast to the selector whatever kind holds, so any other host type throws
        // ClassCastException here.
        com.dorranix.live.ui.page.room.happybag.widget.HappyBagOptionSelector selector = (com.dorranix.live.ui.page.room.happybag.widget.HappyBagOptionSelector) this.host;
        // The identity check keeps a newer popup, assigned after this one, from being cleared when
        // the older popup is dismissed.
        if (selector.popupWindow == this.popup) {
            selector.popupWindow = null;
        }
    }
}

/*
 * Lazily builds, caches and shows a popup for a menu. getPopup compares the display's smallest
 * real side with abc_cascading_menus_min_smallest_width to choose a ContextMenuPopup or a
 * StandardMenuPopup. It configures the popup with the menu, the internal listener, the anchor,
 * callback, overflowOnly and gravity, then caches it. Because these fields are copied only when
 * the popup is created, they must be set before the first getPopup or showAt call to take effect.
 * dismiss clears the cache so that the next call builds a fresh popup.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.dorranix.live.R;

import java.util.WeakHashMap;

public class MenuPopupHelper {

    public final MenuBuilder menu;
    public final boolean showTitle;
    public final int popupStyleRes;
    public final Context context;
    public SelectionListener callback;
    public PopupWindow.OnDismissListener onDismissListener;
    public ListMenuPopup popup;
    /**
     * 8388611 equals Gravity.START, so the popup aligns to the anchor's start edge unless this is
     * changed.
     */
    public int gravity = 8388611;
    public View anchorView;
    public boolean overflowOnly;

    public final InternalListener internalListener;

    /**
     * internalListener is created first and receives this helper; every popup built later gets it
     * as its dismiss listener.
     */
    public MenuPopupHelper(Context context, MenuBuilder menu, View anchorView, boolean showTitle, int popupStyleRes, int styleRes) {
        internalListener = new InternalListener(this);
        this.context = context;
        this.menu = menu;
        this.anchorView = anchorView;
        this.showTitle = showTitle;
        this.popupStyleRes = popupStyleRes;
    }

    public void dismiss() {
        // The cache is cleared before the external listener runs, so the listener sees isShowing
        // return false and any reopen builds a new popup.
        this.popup = null;
        PopupWindow.OnDismissListener listener = this.onDismissListener;
        if (listener != null) {
            listener.onDismiss();
        }

    }

    public final ListMenuPopup getPopup() {
        if (this.popup == null) {
            Context context = this.context;
            Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            Point size = new Point();
            DisplayUtils.getRealSize(display, size);
            // The smaller of the real width and height decides the popup kind; for example, a
            // 1080x2340 display gives 1080.
            int smallestWidth = Math.min(size.x, size.y);
            int minCascadingWidth = context.getResources().getDimensionPixelSize(R.dimen.abc_cascading_menus_min_smallest_width);
            Context popupContext = this.context;
            ListMenuPopup newPopup;
            if (smallestWidth >= minCascadingWidth) {
                newPopup = new ContextMenuPopup(popupContext, this.anchorView, this.popupStyleRes, this.showTitle);
            } else {
                MenuBuilder menu = this.menu;
                newPopup = new StandardMenuPopup(popupContext, menu, this.anchorView, this.popupStyleRes, this.showTitle);
            }

            newPopup.setMenuAdapter(this.menu);
            newPopup.setOnDismissListener(this.internalListener);
            newPopup.setAnchorView(this.anchorView);
            newPopup.setCallback(this.callback);
            newPopup.setModal(this.overflowOnly);
            newPopup.setWidth(this.gravity);
            this.popup = newPopup;
        }
        return this.popup;
    }

    public final void showAt(int x, int y, boolean useOffsets, boolean focusable) {
        ListMenuPopup menuPopup = this.getPopup();
        menuPopup.setFocusable(focusable);
        if (useOffsets) {
            int absoluteGravity = this.gravity;
            WeakHashMap map = AccessibilityAnnouncer.announcements;
            // START or END is resolved against the anchor's layout direction, and masking with 7
            // keeps only the horizontal part, where 5 means RIGHT. For example, START on a
            // right-to-left anchor becomes RIGHT, so x moves left by the anchor's width.
            absoluteGravity = Gravity.getAbsoluteGravity(absoluteGravity, this.anchorView.getLayoutDirection());
            absoluteGravity = absoluteGravity & 7;
            if (absoluteGravity == 5) {
                x -= this.anchorView.getWidth();
            }

            menuPopup.setHorizontalOffset(x);
            menuPopup.setVerticalOffset(y);
            // bounds of a 48dp square centred on the given point
            int halfSize = (int) ((context.getResources().getDisplayMetrics()).density * 48.0F / 2.0F);
            // For example, at density 2.0 halfSize is 48, so the point (100, 200) gives a Rect
            // from (52, 152) to (148, 248).
            Rect bounds = new Rect(x - halfSize, y - halfSize, halfSize + x, y + halfSize);
            menuPopup.popupBounds = bounds;
        }

        menuPopup.show();
    }

    public final boolean isShowing() {
        DialogHost2 current = this.popup;
        // Returns false when no popup has been built yet or after dismiss has cleared it.
        return current != null && current.isShowing();
    }
}

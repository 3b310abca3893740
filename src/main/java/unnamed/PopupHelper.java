/*
 * Wraps a PopupWindow whose content is either a preset contentView or a view inflated from
 * layoutRes. initPopup creates and configures the window; until it runs, showAnchored, dismiss and
 * getContentView do nothing or return null. showAnchored attaches the shared layoutListener and
 * shows the popup below an anchor, aligned to its end edge. Because this helper is registered as
 * the window's dismiss listener, onDismiss forwards to dismissListener and detaches layoutListener
 * again.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.dorranix.live.R;

public final class PopupHelper implements PopupWindow.OnDismissListener {
    public final Context context;
    public View contentView;
    public DismissCallback2 dismissListener;
    public int height;
    /**
     * A single instance, so the listener added in showAnchored can be removed by reference in
     * removeLayoutListener.
     */
    public final LayoutCallback layoutListener = new LayoutCallback(this, 3);
    public int layoutRes;
    public PopupWindow popupWindow;
    public boolean outsideTouchable;
    public int width;

    public PopupHelper(Context context) {
        this.context = context;
    }

    public final View getContentView() {
        PopupWindow popupWindow = this.popupWindow;
        if (popupWindow != null) {
            return popupWindow.getContentView();
        }
        return null;
    }

    public final void initPopup() {
        if (this.popupWindow == null) {
            this.popupWindow = new PopupWindow();
        }
        // A preset contentView takes priority over layoutRes. With neither set, the method logs
        // and returns early, leaving the window created but with no content, size or listeners.
        if (this.contentView == null) {
            if (this.layoutRes == 0) {
                Logger2.warn("The content view is null");
                return;
            }
            this.contentView = LayoutInflater.from(this.context).inflate(this.layoutRes, null);
        }
        this.popupWindow.setContentView(this.contentView);
        // A width or height of 0 counts as unset and falls back to -2, the WRAP_CONTENT value, so
        // the window sizes to its content.
        int i = this.width;
        if (i != 0) {
            this.popupWindow.setWidth(i);
        } else {
            this.popupWindow.setWidth(-2);
        }
        i = this.height;
        if (i != 0) {
            this.popupWindow.setHeight(i);
        } else {
            this.popupWindow.setHeight(-2);
        }
        // If outside touches should not dismiss, there is no background, and the content view is
        // made focusable so its key listener can receive key events; touches go through
        // TouchDispatcher. Otherwise a transparent ColorDrawable is set along with
        // setOutsideTouchable(true), which PopupWindow uses to dismiss on outside taps.
        if (!this.outsideTouchable) {
            this.popupWindow.setFocusable(true);
            this.popupWindow.setOutsideTouchable(false);
            this.popupWindow.setBackgroundDrawable(null);
            this.popupWindow.getContentView().setFocusable(true);
            this.popupWindow.getContentView().setFocusableInTouchMode(true);
            this.popupWindow.getContentView().setOnKeyListener(new KeyDismissListener(this, 1));
            this.popupWindow.setTouchInterceptor(new TouchDispatcher(this, 1));
        } else {
            this.popupWindow.setFocusable(true);
            this.popupWindow.setOutsideTouchable(true);
            this.popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        }
        this.popupWindow.setOnDismissListener(this);
    }

    public final void showAnchored(View anchorView) {
        PopupWindow popupWindow = this.popupWindow;
        if (popupWindow != null) {
            // The listener is added on each call; onDismiss removes it through
            // removeLayoutListener.
            popupWindow.getContentView().getViewTreeObserver().addOnGlobalLayoutListener(this.layoutListener);
            int width = anchorView.getWidth();
            int measuredWidth = this.popupWindow.getContentView().getMeasuredWidth();
            // Content that has not been laid out reports a measured width of 0. measure(0, 0)
            // passes UNSPECIFIED specs, so the view reports its natural width.
            if (measuredWidth == 0) {
                View contentView = this.popupWindow.getContentView();
                contentView.measure(0, 0);
                measuredWidth = contentView.getMeasuredWidth();
            }
            // Layout direction 1 is right-to-left, where Gravity.END lines the edges up with no
            // offset. In left-to-right layouts the x offset is the anchor width minus the popup
            // width: a 300 px anchor and a 120 px popup give 180.
            if (anchorView.getContext().getResources().getConfiguration().getLayoutDirection() == 1) {
                this.popupWindow.showAsDropDown(anchorView, 0, 0, Gravity.END);
            } else {
                this.popupWindow.showAsDropDown(anchorView, width - measuredWidth, 0);
            }
        }
    }

    /**
     * Returns null while no window exists, instead of failing on the lookup.
     */
    public final View findRecyclerView() {
        return getContentView() != null ? getContentView().findViewById(R.id.recyclerView) : null;
    }

    public final void removeLayoutListener() {
        if (getContentView() != null) {
            getContentView().getViewTreeObserver().removeOnGlobalLayoutListener(this.layoutListener);
        }
    }

    public final void dismiss() {
        PopupWindow popupWindow = this.popupWindow;
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    @Override
    public final void onDismiss() {
        // Runs on every dismissal of the window. It notifies dismissListener, detaches the layout
        // listener, and calls dismiss again only if the window still reports that it is showing.
        if (this.dismissListener != null) {
            this.dismissListener.onDismiss();
        }
        removeLayoutListener();
        if (this.popupWindow != null && this.popupWindow.isShowing()) {
            this.popupWindow.dismiss();
        }
    }
}

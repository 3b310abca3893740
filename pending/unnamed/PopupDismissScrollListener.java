/*
 * Runs the owner's pending dismissRunnable at once when the user starts touch-scrolling the list,
 * unless the popup's input mode is INPUT_METHOD_NOT_NEEDED or it has no content view.
 */
package unnamed;

import android.widget.AbsListView;
import android.widget.PopupWindow;

public final class PopupDismissScrollListener implements AbsListView.OnScrollListener {
    public final DialogWindow owner;

    public PopupDismissScrollListener(DialogWindow dialogWindow) {
        this.owner = dialogWindow;
    }

    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int scrollState) {
        ViewPostRunnable viewPostRunnable = this.owner.dismissRunnable;
        PopupWindow popupWindow = this.owner.popupWindow;
        if (scrollState == 1 && popupWindow.getInputMethodMode() != 2 && popupWindow.getContentView() != null) {
            // Removing the queued callback first keeps it from running a second time later.
            this.owner.handler.removeCallbacks(viewPostRunnable);
            viewPostRunnable.run();
        }
    }
}

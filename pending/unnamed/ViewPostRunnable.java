/*
 * Posted work for a DialogWindow, with the action chosen by index. With 0 it hides the list
 * selection and re-lays out the list. With any other value it reshows the popup, but only when the
 * attached list holds more items than child views and no more children than maxVisibleItems.
 */
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewPostRunnable implements Runnable {

    public final DialogWindow owner;

    public ViewPostRunnable(DialogWindow owner, int i) {
        index = i;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (index) {

            default:
                View view = owner.listView;
                if (view != null) {
                    WeakHashMap weakhashmap = ViewCompatHelper.viewMap;
                    // Show the popup again when the list holds more items than it currently lays out
                    if (view.isAttachedToWindow()) {
                        if (owner.listView.getCount() > owner.listView.getChildCount() && owner.listView.getChildCount() <= owner.maxVisibleItems) {
                            // Mode 2 is PopupWindow.INPUT_METHOD_NOT_NEEDED, so the reshown popup
                            // may cover the soft keyboard.
                            owner.popupWindow.setInputMethodMode(2);
                            owner.show();
                            return;
                        }
                    }
                }
                break;

            case 0:
                PopupListView listView = owner.listView;
                if (listView != null) {
                    listView.setListSelectionHidden(true);
                    listView.requestLayout();
                }
                return;
        }
    }

    public final int index;
}

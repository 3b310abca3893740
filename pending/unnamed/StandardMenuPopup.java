/*
 * Shows a menu Item as one drop-down list anchored to a view, with a MenuPopupWindow as the window
 * and a MenuItemAdapter2 over the menu for the rows. Setters store the anchor, gravity, offsets,
 * icon flag and title flag, and show then wires the window, listeners and content width and
 * displays it. A dismissal lands in onDismiss, which marks the popup used, closes the menu and
 * detaches the layout and attach listeners. A visible sub-menu opens in a new MenuPopupHelper at
 * this popup's position, and the helper takes over its callback and dismiss listener.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dorranix.live.R;

import java.util.WeakHashMap;

public final class StandardMenuPopup extends ListMenuPopup implements PopupWindow.OnDismissListener, View.OnKeyListener {
    /**
     * Both listeners hold this popup. The layout one goes on the anchor's ViewTreeObserver in show
     * and comes off in onDismiss; the attach-state one is added to and removed from the anchor
     * view at the same points.
     */
    public final LayoutCallback globalLayoutListener = new LayoutCallback(this, 5);
    public final ViewAttachListener3 attachStateListener = new ViewAttachListener3(this, 8);
    public PopupWindow.OnDismissListener dismissListener;
    public final int popupStyleAttr;
    public boolean showTitle;
    public View anchor;
    public final boolean overflowOnly;

    public final MenuPopupWindow popup;

    public View anchorView;
    public ViewTreeObserver treeObserver;
    /**
     * Set only by onDismiss in this class. After that isShowing reports false and show falls
     * through to the illegal-state error.
     */
    public boolean wasDismissed;
    public final Context context;
    public final MenuItemAdapter2 adapter;
    public final Item menu;

    public SelectionListener callback;

    public final int measuredWidth;
    public int contentWidth;
    /**
     * True once contentWidth holds a measurement for the current items; onReset clears it so the
     * next show measures again.
     */
    public boolean itemsChanged;
    public int dropDownGravity;

    public StandardMenuPopup(Context context, Item menu, View anchor, int popupStyleAttr, boolean overflowOnly) {
        super();
        this.dropDownGravity = 0;
        this.context = context;
        this.menu = menu;
        this.overflowOnly = overflowOnly;
        LayoutInflater inflater = LayoutInflater.from(context);
        // The adapter builds one row per menu item from the popup-menu item layout and receives
        // the overflowOnly flag.
        this.adapter = new MenuItemAdapter2(menu, inflater, overflowOnly, R.layout.abc_popup_menu_item_layout);
        this.popupStyleAttr = popupStyleAttr;
        Resources resources = context.getResources();
        // Maximum content width is half the screen width or the preference-dialog dimension,
        // whichever is larger; e.g. a 1080-pixel-wide screen gives 540 unless that dimension is
        // bigger.
        int measuredWidth = resources.getDisplayMetrics().widthPixels / 2;
        this.measuredWidth = Math.max(measuredWidth, resources.getDimensionPixelSize(R.dimen.abc_config_prefDialogWidth));
        this.anchor = anchor;
        this.popup = new MenuPopupWindow(context, null, popupStyleAttr, 0);
        // Ends by registering this popup as a presenter of the menu, after the adapter and window
        // exist.
        menu.addMenuPresenter(this, context);
    }

    @Override
    public void setMenuAdapter(Item menu) {
    }

    @Override
    public final void show() {
        // A second show while already showing does nothing.
        boolean found = this.isShowing();
        if(found) {
            return;
        }
        // Without an anchor, or after a dismissal, control skips to the illegal-state call at the
        // end.
        if(!this.wasDismissed) {
            View view = this.anchor;
            if (view != null) {
                this.anchorView = view;
                DialogWindow dialogWindow = this.popup;
                PopupWindow popupWindow = dialogWindow.popupWindow;
                PopupWindow popupWindow1 = dialogWindow.popupWindow;
                // This popup is the window's dismiss listener, so the window's own dismissals
                // reach onDismiss.
                popupWindow.setOnDismissListener(this);
                dialogWindow.owner = this;
                dialogWindow.isModal = true;
                popupWindow1.setFocusable(true);
                View anchorView = this.anchorView;
                ViewTreeObserver treeObserver = this.treeObserver;
                // The layout listener is added only when no observer was held yet, so it is not
                // registered twice; the held observer is refreshed from the anchor either way.
                boolean wasNull = treeObserver == null;
                this.treeObserver = treeObserver = anchorView.getViewTreeObserver();
                if (wasNull) {
                    treeObserver.addOnGlobalLayoutListener(this.globalLayoutListener);
                }

                anchorView.addOnAttachStateChangeListener(this.attachStateListener);
                dialogWindow.anchorView = anchorView;
                dialogWindow.gravity = this.dropDownGravity;
                boolean measured = this.itemsChanged;
                Context context = this.context;
                MenuItemAdapter2 adapter = this.adapter;
                // Measure the content width only once until the items change
                if (!measured) {
                    this.contentWidth = ListMenuPopup.measureContentWidth(adapter, context, this.measuredWidth);
                    this.itemsChanged = true;
                }

                dialogWindow.setContentWidth(this.contentWidth);
                // Mode 2 is PopupWindow.INPUT_METHOD_NOT_NEEDED, so the popup does not interact
                // with the soft keyboard.
                popupWindow1.setInputMethodMode(2);
                Rect bounds = this.popupBounds;
                // The epicenter is a copy of popupBounds, so later edits to that Rect don't affect
                // the shown window; null stays null.
                Rect epicenter = bounds;
                if (bounds != null) {
                    epicenter = new Rect(bounds);
                }

                dialogWindow.epicenterBounds = epicenter;
                // The list view is read only after this first show, and a second show follows once
                // the header and adapter are in place.
                dialogWindow.show();
                MenuListView listView = dialogWindow.listView;
                listView.setOnKeyListener(this);
                // With showTitle set and a non-null menu title, a disabled, non-selectable header
                // row shows the title above the items.
                if (this.showTitle) {
                    Item menu = this.menu;
                    CharSequence title = menu.title;
                    if (title != null) {
                        LayoutInflater inflater = LayoutInflater.from(context);
                        View header = (FrameLayout) inflater.inflate(R.layout.abc_popup_menu_header_item_layout, listView, false);
                        TextView titleView = (TextView) header.findViewById(android.R.id.title);
                        if (titleView != null) {
                            titleView.setText(title);
                        }

                        header.setEnabled(false);
                        listView.addHeaderView(header, null, false);
                    }
                }

                dialogWindow.setAdapter(adapter);
                dialogWindow.show();
                return;
            }
        }

        // Reached when the popup was already dismissed or no anchor is set.
        RongLogWriter.throwIllegalState("StandardMenuPopup cannot be used without an anchor");
    }

    @Override
    public final void dismiss() {
        boolean showing = this.isShowing();
        if (showing) {
            this.popup.dismiss();
        }

    }

    @Override
    public final boolean isShowing() {
        // A dismissed popup reports false whatever the window's own state.
        boolean showing = false;
        PopupWindow popupWindow = this.popup.popupWindow;
        if (!this.wasDismissed) {
            showing = popupWindow.isShowing();
        }

        return showing;
    }

    @Override
    public final void onUpdate(Item itemX, boolean isMenuAdapterChanged) {
        // Only this popup's own menu is handled: it closes the popup, then forwards the item and
        // flag to the callback, if one is set.
        if (itemX == this.menu) {
            this.dismiss();
            SelectionListener listener = this.callback;
            if (listener != null) {
                listener.setSelected(itemX, isMenuAdapterChanged);
            }

        }
    }

    @Override
    public final void onActionOne(SelectionListener callback) {
        this.callback = callback;
    }

    @Override
    public final MenuListView getDialogState() {
        return this.popup.listView;
    }

    @Override
    public final boolean isReady() {
        // Always false for this popup.
        return false;
    }

    @Override
    public final void onReset() {
        // Clearing the flag makes the next show remeasure the content width; the adapter is told
        // to refresh its rows.
        this.itemsChanged = false;
        MenuItemAdapter2 adapter = this.adapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public final void setAnchorView(View view) {
        this.anchor = view;
    }

    @Override
    public final void setWidth(int gravity) {
        // The argument is stored as the drop-down gravity, which show hands to the window and
        // onCheckTwo tests for right alignment.
        this.dropDownGravity = gravity;
    }

    @Override
    public final void setModal(boolean isModal) {
        // Controls whether the adapter forces item icons to show.
        this.adapter.forceShowIcon = isModal;
    }

    @Override
    public final void setVerticalOffset(int offset) {
        this.popup.verticalOffset = offset;
    }

    @Override
    public final void setHorizontalOffset(int offset) {
        this.popup.setHorizontalOffset(offset);
    }

    @Override
    public final void onDismiss() {
        // Marking dismissed first makes isShowing false for anything called from here on.
        this.wasDismissed = true;
        this.menu.close(true);
        ViewTreeObserver treeObserver = this.treeObserver;
        if (treeObserver != null) {
            // Calling methods on a dead ViewTreeObserver throws IllegalStateException, so a live
            // one is fetched from the anchor view before removing the listener.
            boolean alive = treeObserver.isAlive();
            if (!alive) {
                this.treeObserver = this.anchorView.getViewTreeObserver();
            }

            this.treeObserver.removeGlobalOnLayoutListener(this.globalLayoutListener);
            this.treeObserver = null;
        }

        this.anchorView.removeOnAttachStateChangeListener(this.attachStateListener);
        // The outside listener is told last, after all cleanup.
        PopupWindow.OnDismissListener dismissListenerX = this.dismissListener;
        if (dismissListenerX != null) {
            dismissListenerX.onDismiss();
        }

    }

    @Override
    public final boolean onKey(View v, int key, KeyEvent event) {
        boolean handled = false;
        // Action 1 is KeyEvent.ACTION_UP, so releasing the Menu key closes the popup and the event
        // counts as handled; other keys pass through.
        if (event.getAction() == 1 && key == KeyEvent.KEYCODE_MENU) {
            this.dismiss();
            handled = true;
        }
        return handled;
    }

    @Override
    public final void setFocusable(boolean theSort) {
        // The flag is stored as showTitle, which decides whether show adds the title header.
        this.showTitle = theSort;
    }

    @Override
    public final void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        this.dismissListener = listener;
    }

    @Override
    public final boolean onCheckTwo(SubMenuBuilder subMenu) {
        // Returns false for a sub-menu with no visible items, or when the helper is not showing
        // and has no anchor view; otherwise the sub-menu is shown and true is returned.
        if (subMenu.hasVisibleItems()) {
            View anchorView = this.anchorView;
            int popupStyleAttr = this.popupStyleAttr;
            Context context = this.context;
            boolean overflowOnly = this.overflowOnly;
            // The helper reuses this popup's context, anchor view, overflow flag and style, and
            // gets the same callback, which also goes to its popup when it has one.
            MenuPopupHelper helper = new MenuPopupHelper(context, subMenu, anchorView, overflowOnly, popupStyleAttr, 0);
            SelectionListener listener = this.callback;
            helper.callback = listener;
            ActionCallbacks helperCallbacks = helper.popup;
            if (helperCallbacks != null) {
                helperCallbacks.onActionOne(listener);
            }

            // Icons are shown when any visible item of the sub-menu has one
            int count = subMenu.items.size();
            int index = 0;
            boolean hasIcon;
            while (true) {
                if (index >= count) {
                    hasIcon = false;
                    break;
                }

                MenuItem item = subMenu.getItem(index);
                if (item.isVisible() && item.getIcon() != null) {
                    hasIcon = true;
                    break;
                }

                ++index;
            }

            // The icon result goes to the helper's overflowOnly and to its popup's setModal; for a
            // popup of this class setModal sets the adapter's forceShowIcon.
            helper.overflowOnly = hasIcon;
            ListMenuPopup helperPopup = helper.popup;
            if (helperPopup != null) {
                helperPopup.setModal(hasIcon);
            }

            // The dismiss listener moves to the helper and is cleared here before the menu closes,
            // so this popup's onDismiss finds no listener to notify.
            helper.onDismissListener = this.dismissListener;
            this.dismissListener = (PopupWindow.OnDismissListener) null;
            this.menu.close(false);
            DialogWindow dialogWindow = this.popup;
            // The helper's position comes from this window's offsets: x from verticalOffset and y
            // from getHorizontalOffset.
            int x = dialogWindow.verticalOffset;
            int y = dialogWindow.getHorizontalOffset();
            int gravity = this.dropDownGravity;
            View anchor = this.anchor;
            WeakHashMap viewMap = AccessibilityAnnouncer.weakMap;
            // Right-aligned popups open from the anchor's right edge
            if ((Gravity.getAbsoluteGravity(gravity, anchor.getLayoutDirection()) & 7) == 5) {
                // Gravity.RIGHT is 5 and 7 masks the horizontal bits; END gravity in a
                // left-to-right layout resolves to RIGHT, so a 200-pixel-wide anchor shifts x by
                // 200.
                x += this.anchor.getWidth();
            }

            // An already-showing helper is left as it is.
            if (!helper.isShowing()) {
                if (helper.anchorView == null) {
                    return false;
                }

                helper.showAt(x, y, true, true);
            }

            // The callback learns of the sub-menu only after the helper is showing.
            SelectionListener current = this.callback;
            if (current != null) {
                current.isSelected(subMenu);
            }

            return true;
        }

        return false;
    }
}

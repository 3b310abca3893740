/*
 * Shows a menu as a list inside a popup. onStart binds the menu and redraws any adapter. A click
 * on an item hands the matching adapter entry back to the menu to perform. onCheckTwo opens a sub
 * menu as a dialog that a new nested presenter drives. The callback field receives selection and
 * sub-menu notices; its owner sets it, and onCheckTwo does this for its nested presenter.
 * onCheckThree, onCheckFour and isReady always return false.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;

import androidx.appcompat.view.menu.ExpandedMenuView;

// Inflates and controls the contents of a menu popup
public final class MenuPopupPresenter implements ActionCallbacks, AdapterView.OnItemClickListener {
    public Context context;
    public Item menu;
    public LayoutInflater inflater;
    public MenuItemAdapter adapter;
    public ExpandedMenuView menuView;
    public SelectionListener callback;

    /**
     * The inflater is built here from the given context, so onStart only creates one when the
     * field is still null.
     */
    public MenuPopupPresenter(ContextWrapper context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override // unnamed.ActionCallbacks
    public final boolean onCheckThree(ItemData itemImpl) {
        return false;
    }

    @Override // unnamed.ActionCallbacks
    public final boolean onCheckFour(ItemData itemImpl) {
        return false;
    }

    @Override // unnamed.ActionCallbacks
    public final void onStart(Context context, Item menuBuilder) {
        if (this.context != null) {
            this.context = context;
            if (this.inflater == null) {
                this.inflater = LayoutInflater.from(this.context);
            }
        }
        // The menu is replaced on every start. An existing adapter is told to redraw so it shows
        // the new menu; no adapter is created here.
        this.menu = menuBuilder;
        MenuItemAdapter menuItemAdapter = this.adapter;
        if (menuItemAdapter != null) {
            menuItemAdapter.notifyDataSetChanged();
        }
    }

    @Override // unnamed.ActionCallbacks
    public final boolean isReady() {
        return false;
    }

    @Override // unnamed.ActionCallbacks
    public final boolean onCheckTwo(SubMenuModel subMenuBuilder) {
        // A sub menu with no visible items is refused with false, and no dialog is built.
        boolean hasVisibleItems = subMenuBuilder.hasVisibleItems();
        Context context = subMenuBuilder.context;
        if (!hasVisibleItems) {
            return false;
        }
        SubMenuDialogHelper subMenuDialogHelper = new SubMenuDialogHelper();
        subMenuDialogHelper.subMenu = subMenuBuilder;
        SwitchableCallback switchableCallback = new SwitchableCallback(context);
        ContextHolder contextHolder = (ContextHolder) switchableCallback.target;
        // The nested presenter takes the dialog builder's context, not this presenter's. Its
        // callback is the dialog helper, so selections inside the sub menu reach the helper.
        MenuPopupPresenter menuPopupPresenter = new MenuPopupPresenter(contextHolder.context);
        subMenuDialogHelper.presenter = menuPopupPresenter;
        menuPopupPresenter.callback = subMenuDialogHelper;
        subMenuBuilder.initialize(menuPopupPresenter, context);
        MenuPopupPresenter menuPopupPresenter2 = subMenuDialogHelper.presenter;
        // The sub menu's initialize call may already have given the nested presenter an adapter,
        // so one is made only when it is still null.
        if (menuPopupPresenter2.adapter == null) {
            menuPopupPresenter2.adapter = new MenuItemAdapter(menuPopupPresenter2);
        }
        contextHolder.adapter = menuPopupPresenter2.adapter;
        contextHolder.itemListener = subMenuDialogHelper;
        View view = subMenuBuilder.headerView;
        // A header view, when present, replaces the title and icon entirely.
        if (view != null) {
            contextHolder.customView = view;
        } else {
            contextHolder.title = subMenuBuilder.headerTitle;
            contextHolder.icon = subMenuBuilder.headerIcon;
        }
        contextHolder.keyListener = subMenuDialogHelper;
        subMenuDialogHelper.dialog = switchableCallback.buildDialog();
        subMenuDialogHelper.dialog.setOnDismissListener(subMenuDialogHelper);
        // The window's type and flags are changed on its attributes before the dialog is shown.
        WindowManager.LayoutParams attributes = subMenuDialogHelper.dialog.getWindow().getAttributes();
        attributes.type = 1003;
        attributes.flags |= 131072;
        subMenuDialogHelper.dialog.show();
        // The owner's callback hears about the sub menu only after its dialog is showing.
        SelectionListener selectionListener = this.callback;
        if (selectionListener != null) {
            selectionListener.isSelected(subMenuBuilder);
        }
        return true;
    }

    @Override // unnamed.ActionCallbacks
    public final void onReset() {
        // Only redraws; nothing happens when no adapter exists yet.
        MenuItemAdapter menuItemAdapter = this.adapter;
        if (menuItemAdapter != null) {
            menuItemAdapter.notifyDataSetChanged();
        }
    }

    @Override // unnamed.ActionCallbacks
    public final void onActionOne(SelectionListener highlightSelectionListener) {
        throw null;
    }

    @Override // unnamed.ActionCallbacks
    public final void onUpdate(Item itemImpl, boolean z) {
        // Passes the item and flag to the callback, and does nothing when none is set.
        SelectionListener selectionListener = this.callback;
        if (selectionListener != null) {
            selectionListener.setSelected(itemImpl, z);
        }
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        // Position i indexes the adapter, so both menu and adapter must be set before any click
        // arrives, or a NullPointerException follows.
        this.menu.performItemAction(this.adapter.getItem(i), this, 0);
    }
}

/*
 * List adapter over a menu's items that hides the menu's expanded item: updateCheckedPosition
 * finds that item's index, and getCount and getItem shrink and shift around it. The expanded flag
 * picks nonActionItems as the source list, otherwise the visible items. getView inflates or reuses
 * a row, binds the item and turns on a group divider where the group changes.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.view.menu.ListMenuItemView;

import java.util.ArrayList;

public final class MenuItemAdapter2 extends BaseAdapter {
    public boolean forceShowIcon;
    public final LayoutInflater inflater;
    /**
     * Index of the menu's expanded item in nonActionItems, or -1 when there is none; it is
     * refreshed in the constructor and before each notifyDataSetChanged.
     */
    public int checkedPosition = -1;
    public final boolean expanded;
    public final MenuBuilder menu;
    public final int itemLayout;

    public MenuItemAdapter2(MenuBuilder collectionView, LayoutInflater inflater, boolean z, int i) {
        this.expanded = z;
        this.inflater = inflater;
        this.menu = collectionView;
        this.itemLayout = i;
        updateCheckedPosition();
    }

    public final void updateCheckedPosition() {
        ItemData item = this.menu.expandedItem;
        if (item != null) {
            this.menu.flagActionItems();
            ArrayList items = this.menu.nonActionItems;
            int size = items.size();
            int i;
            for (i = 0; i < size; ++i) {
                if (items.get(i) == item) {
                    this.checkedPosition = i;
                    return;
                }
            }
        }

        this.checkedPosition = -1;
    }

    @Override
    public final ItemData getItem(int position) {
        ArrayList collection;
        if (this.expanded) {
            this.menu.flagActionItems();
            collection = this.menu.nonActionItems;
        } else {
            collection = this.menu.getVisibleItems();
        }

        int offset = this.checkedPosition;
        // Positions at or after the hidden index move up by one: with checkedPosition 2, position
        // 2 returns the item at index 3.
        if (offset >= 0 && position >= offset) {
            position++;
        }
        return (ItemData) collection.get(position);
    }

    @Override
    public final int getCount() {
        ArrayList collection;
        if (this.expanded) {
            this.menu.flagActionItems();
            collection = this.menu.nonActionItems;
        } else {
            collection = this.menu.getVisibleItems();
        }

        if (this.checkedPosition < 0) {
            return collection.size();
        }
        // One less than the list size, because the item at checkedPosition is left out.
        return collection.size() - 1;
    }

    @Override
    public final long getItemId(int position) {
        return (long) position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        int groupId;
        if (convertView == null) {
            convertView = this.inflater.inflate(this.itemLayout, parent, false);
        }

        int categoryId = this.getItem(position).groupId;
        // Row 0 compares its group with itself, so it never gets a divider; a later row gets one
        // when its group differs from the row above and the menu allows dividers.
        int prevGroupId = position - 1;

        if (prevGroupId >= 0) {
            groupId = this.getItem(prevGroupId).groupId;
        } else {
            groupId = categoryId;
        }

        ((ListMenuItemView) convertView).setGroupDividerEnabled(this.menu.isGroupDividerEnabled() && categoryId != groupId);
        ItemDataBinder itemView = (ItemDataBinder) convertView;
        if (this.forceShowIcon) {
            ((ListMenuItemView) convertView).setForceShowIcon(true);
        }
        itemView.setItemData(this.getItem(position));
        return convertView;
    }

    @Override
    public final void notifyDataSetChanged() {
        // checkedPosition is updated first, so observers notified by super see the new count and
        // offsets.
        this.updateCheckedPosition();
        super.notifyDataSetChanged();
    }
}

/*
 * Adapts a MenuPopupPresenter's menu items to a list while leaving out the menu's selected item.
 * refreshSelection finds that item's position in the prepared item list and caches it in
 * selectedIndex. getCount and getItem then shrink the count by one and shift positions past the
 * gap. notifyDataSetChanged refreshes the cached index before observers are told, so the mapping
 * follows menu changes.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dorranix.live.R;

import java.util.ArrayList;

public final class MenuItemAdapter extends BaseAdapter {
    public final MenuPopupPresenter menu;
    /**
     * Position of the hidden item in the full item list, or -1 when nothing is selected or the
     * selected item is not in the list.
     */
    public int selectedIndex = -1;

    public MenuItemAdapter(MenuPopupPresenter menu) {
        super();
        this.menu = menu;
        this.refreshSelection();
    }

    public final void refreshSelection() {
        Item menuBuilder = this.menu.menu;
        ItemData selectedItem = menuBuilder.selectedItem;
        if (selectedItem != null) {
            menuBuilder.prepare();
            ArrayList itemList = menuBuilder.items;
            int loopSize = itemList.size();

            for(int i = 0; i < loopSize; ++i) {
                ItemData candidate = (ItemData)itemList.get(i);
                // Matched by reference rather than equals(), and the first identical entry wins.
                if (candidate == selectedItem) {
                    this.selectedIndex = i;
                    return;
                }
            }
        }

        // Reached when there is no selection or no match, so nothing is hidden.
        this.selectedIndex = -1;
    }

    @Override
    public final ItemData getItem(int position) {
        Item menuBuilder = this.menu.menu;
        menuBuilder.prepare();
        ArrayList itemList = menuBuilder.items;
        int adjustedIndex = this.selectedIndex;
        // The selected item is hidden from the list, so skip over it.
        if (adjustedIndex >= 0 && position >= adjustedIndex) {
            // Example: with selectedIndex 2, positions 0 and 1 map to themselves and position 2
            // maps to list index 3.
            ++position;
        }

        return (ItemData)itemList.get(position);
    }

    @Override
    public final int getCount() {
        Item menuBuilder = this.menu.menu;
        menuBuilder.prepare();
        int visibleItems = menuBuilder.items.size();
        int selectedIndex = this.selectedIndex;
        // Subtracts one only when an item is hidden, which matches the shift in getItem so the
        // last position stays in range.
        if (selectedIndex < 0) {
            return visibleItems;
        } else {
            return visibleItems - 1;
        }
    }

    @Override
    public final long getItemId(int position) {
        return (long)position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A row is inflated only when no recycled view is given, and its root must implement
            // ItemDataBinder for the cast below to succeed.
            convertView = this.menu.inflater.inflate(R.layout.abc_list_menu_item_layout, parent, false);
        }

        ItemDataBinder dataBinder = (ItemDataBinder)convertView;
        ItemData itemData = this.getItem(position);
        dataBinder.setItemData(itemData);
        return convertView;
    }

    @Override
    public final void notifyDataSetChanged() {
        // Recomputes the hidden index first, so the counts and items observers read afterwards
        // reflect the current selection.
        this.refreshSelection();
        super.notifyDataSetChanged();
    }
}

/*
 * Receives an Item together with either a clicked MenuItem or an ItemData.
 */
package unnamed;

import android.view.MenuItem;

public interface PopupMenuListener {

    void onMenuItemClick(Item item, MenuItem menuItem);

    void onMenuAction(Item item, ItemData itemData);
}

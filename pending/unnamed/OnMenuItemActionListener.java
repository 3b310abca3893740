/*
 * Callback for a menu being opened and a menu item being selected.
 */
package unnamed;

import android.view.MenuItem;

public interface OnMenuItemActionListener {
    void onMenuOpened(MenuModel menu);

    boolean onMenuItemSelected(MenuModel menu, MenuItem menuItem);
}

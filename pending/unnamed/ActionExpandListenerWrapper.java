/*
 * Adapts a MenuItem.OnActionExpandListener so the delegate gets each item after
 * MenuItemWrapper.wrapMenuItem has passed it through, never the raw MenuItem. Both collapse and
 * expand wrap the item first and then return the delegate's boolean unchanged.
 */
package unnamed;

import android.view.MenuItem;

public final class ActionExpandListenerWrapper implements MenuItem.OnActionExpandListener {
   public final MenuItem.OnActionExpandListener delegate;
   public final MenuItemWrapper itemWrapper;

   public ActionExpandListenerWrapper(MenuItemWrapper menuItemWrapper, MenuItem.OnActionExpandListener onActionExpandListener) {
      this.itemWrapper = menuItemWrapper;
      this.delegate = onActionExpandListener;
   }

   @Override
   public final boolean onMenuItemActionCollapse(MenuItem menuItem) {
      return this.delegate.onMenuItemActionCollapse(this.itemWrapper.wrapMenuItem(menuItem));
   }

   @Override
   public final boolean onMenuItemActionExpand(MenuItem menuItem) {
      return this.delegate.onMenuItemActionExpand(this.itemWrapper.wrapMenuItem(menuItem));
   }
}

/*
 * Forwards an ActionProvider's visibility change to the item held by the host dispatcher. It marks
 * that item changed and asks it to refresh.
 */
package unnamed;

import android.view.ActionProvider;

public final class ActionProviderListener implements ActionProvider.VisibilityListener {
    public TaggedDispatcher host;
    public final ActionProvider provider;

    public ActionProviderListener(MenuItemWrapper menuItemWrapper, ActionProvider actionProvider) {
        this.provider = actionProvider;
    }

    @Override // android.view.ActionProvider.VisibilityListener
    public final void onActionProviderVisibilityChanged(boolean visibility) {
        TaggedDispatcher dispatcher = this.host;
        // Until host is set, visibility changes are dropped.
        if (dispatcher != null) {
            Item item = ((ItemData) dispatcher.target).item;
            item.changed = true;
            item.notifyChanged(true);
        }
    }
}

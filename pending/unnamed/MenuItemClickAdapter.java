/*
 * Forwards Android menu-item clicks to a handler in one of two ways, chosen by mode when the
 * object is built. With the no-argument constructor (mode 0), target must later be set to a Method
 * and listener to the object that method is invoked on; the method is then called reflectively
 * with the clicked item. With the wrapper constructor (mode 1), the click goes to an ordinary
 * listener, after the item has been converted through the MenuItemWrapper.
 */
package unnamed;

import android.view.MenuItem;

import java.lang.reflect.Method;

public final class MenuItemClickAdapter implements MenuItem.OnMenuItemClickListener {
    /**
     * Parameter type list for a handler method that takes a single MenuItem.
     */
    public static final Class[] menuItemParamTypes = {MenuItem.class};
    public final int mode;
    public Object target;
    public Object listener;

    public MenuItemClickAdapter() {
        mode = 0;
    }

    public MenuItemClickAdapter(MenuItemWrapper wrapper, MenuItem.OnMenuItemClickListener listener) {
        mode = 1;
        target = wrapper;
        this.listener = listener;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        switch (mode) {
            case 0:
                // Invokes the handler method reflectively; a handler that returns no boolean counts as consumed.
                boolean bl = true;
                Object obj = listener;
                Method mtd = (Method) target;
                Class clsReturnType = mtd.getReturnType();
                Class mConst = Boolean.TYPE;
                Object [] args;
                // Only a primitive boolean return type is read as the result. A method declared to
                // return Boolean or any other type takes the else branch, and its return value is
                // discarded.
                if (clsReturnType == mConst) {
                    try {
                        args = new Object[]{item};
                        Object mWrapperObj = mtd.invoke(obj, args);
                        bl = (boolean) mWrapperObj;
                    } catch (Exception ex) {
                        ActionDispatcher3.rethrowAsRuntime(ex);
                        bl = false;
                    }
                } else {
                    try {
                        args = new Object[]{item};
                        mtd.invoke(obj, args);
                    } catch (Exception ex) {
                        ActionDispatcher3.rethrowAsRuntime(ex);
                        bl = false;
                    }
                }
                return bl;
            default:
                // Mode 1 returns whatever the wrapped listener returns for the converted item.
                return ((MenuItem.OnMenuItemClickListener) listener).onMenuItemClick(((MenuItemWrapper) target).getMenuItemWrapper(item));
        }
    }
}

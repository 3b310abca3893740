/*
 * Callback interface that is handed a MenuModel whenever the menu is updated.
 */
package unnamed;

public interface CallbackListener {

    void onMenuUpdated(MenuModel menuBuilder) ;
}

/*
 * Abstract callback that receives an ItemSource and an int for an item action.
 */
package unnamed;

public abstract class ItemActionCallback {
    public abstract void onItemAction(ItemSource source, int i);
}

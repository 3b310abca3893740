/*
 * Reads and replaces the ItemData held by an implementing object.
 */
package unnamed;

public interface ItemDataBinder {
    ItemData getItemData();

    void setItemData(ItemData itemData);
}

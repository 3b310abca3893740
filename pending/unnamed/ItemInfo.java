/*
 * Mutable holder that pairs a title and a link with an ItemCategory.
 */
package unnamed;

public final class ItemInfo {
    public String title;
    public String link;
    public ItemCategory category;
}

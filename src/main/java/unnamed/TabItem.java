/*
 * Tab entry that pairs an id and a title with its own badge style. Building it with no arguments
 * leaves id at 0 and title null.
 */
package unnamed;

public final class TabItem extends com.angcyo.tablayout.DslBadgeDrawable {

    public String title;
    public final com.angcyo.tablayout.TabBadgeConfig style = new com.angcyo.tablayout.TabBadgeConfig();
    public int id;

    public TabItem() {
    }

    public TabItem(int id, String title) {
        this.id = id;
        this.title = title;
    }
}

package unnamed;

/**
 * Tab entry pairing a title with its own style config instance.
 */
public final class TabItem extends com.angcyo.tablayout.QmvHKK {

    public String title;
    public final TabStyleConfig style = new TabStyleConfig();
    public int id;

    public TabItem() {
    }

    public TabItem(int id, String title) {
        this.id = id;
        this.title = title;
    }
}

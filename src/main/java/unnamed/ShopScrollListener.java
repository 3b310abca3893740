package unnamed;

/**
 * Tells a dress-up shop page that the shop switched between the store (0) and "my mall" (4):
 * the page filters the items it holds for that view again.
 */
public final class ShopScrollListener implements OnItemSelectedListener {
    public final DressUpShopFragment fragment;

    public ShopScrollListener(DressUpShopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(int position) {
        fragment.currentType = position == 4 ? 4 : fragment.shopType;
        fragment.filterAndShow(fragment.dataList, false, false);
    }
}

package unnamed;

import com.dorranix.live.data.bean.StoreGiftListBeanSeed;
import com.dorranix.live.library.ui.me.shopping.activity.StoreActivityMango;

/**
 * Confirmed purchase of the store's chosen unique (pretty) ID: buys its number for the chosen
 * period through the store's requests; the reply goes to the store like any purchase
 * (StoreActionDispatcher kind 1).
 */
public final class UniqueIdPurchaseListener {
    public final StoreActivityMango activity;
    public final long price;

    public UniqueIdPurchaseListener(StoreActivityMango activity, long price) {
        this.activity = activity;
        this.price = price;
    }

    public void invoke(int uniqueId, long price, int period) {
        StoreActivityViewModel viewModel = activity.getViewModel();
        StoreGiftListBeanSeed gift = viewModel.selectedGift;
        Long erbanNo = gift != null ? gift.getErbanNo() : null;
        if (erbanNo == null || viewModel.requests == null) {
            return;
        }
        viewModel.requests.buyErbanNo(period, null, erbanNo, new StoreActionDispatcher(activity, 1));
    }
}

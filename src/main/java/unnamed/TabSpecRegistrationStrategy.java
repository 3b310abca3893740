package unnamed;

import com.dorranix.live.library.ui.me.shopping.activity.StoreActivityMango;

import kotlin.Unit;

/**
 * The store's purchase confirmation for one item kind (0 vehicle, 1 headwear, 2 entry), set as
 * StorePurchaseDialog's purchaseCallback. The dialog calls it with its store type, item id, image
 * url and quantity; it records the total and buys through the store's view model, whose result
 * goes to StoreActionDispatcher's purchase-result branch.
 */
public final class TabSpecRegistrationStrategy implements PurchaseCallback {
    public final StoreActivityMango activity;
    public final long price;
    public final int kind;

    public TabSpecRegistrationStrategy(StoreActivityMango activity, long price, int kind) {
        this.activity = activity;
        this.price = price;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object storeType, Object itemId, Object imageUrl, Object count) {
        int quantity = (Integer) count;
        activity.getViewModel().totalPrice = price * quantity;
        activity.getViewModel().buyGoods((Integer) storeType, quantity, new StoreActionDispatcher(activity, 1));
        return Unit.INSTANCE;
    }
}

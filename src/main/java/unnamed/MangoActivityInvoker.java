/*
 * Adapts a four-argument PurchaseCallback to store requests on a StoreActivityMango's view model,
 * choosing buy, send or use by the kind fixed at construction. Each branch reads its arguments as
 * an Integer, a store type, a string and a count. It stores the unit price times the count as the
 * view model's total price, starts the request with a completion action built from the activity,
 * and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import com.dorranix.live.library.ui.me.shopping.activity.StoreActivityMango;

public final class MangoActivityInvoker implements PurchaseCallback {

    // Selects which purchase request this callback issues.
    public final int kind;
    public final StoreActivityMango activity;
    public final long price;

    public MangoActivityInvoker(StoreActivityMango activity, long j, int kind) {
        this.kind = kind; this.activity = activity; this.price = j;
    }

    @Override
    public final Object invoke(Object _s1, Object _s2, Object _s3, Object _s4) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        long price = this.price;
        // This cast runs before the switch, so a non-Integer first argument throws
        // ClassCastException even for kind 1, which otherwise never reads it.
        Integer num = (Integer) _s1;
        // Kind 0 buys goods, kind 1 sends them as a gift, and any other kind uses them.
        switch (kind) {
            case 0:
                {
                    int intValue = num;
                    int storeType = (Integer) _s2;
                    String str = (String) _s3;
                    int count = (Integer) _s4;
                    StoreActivityMango activity = this.activity;
                    // Example: price 50 and count 3 store 150; count is widened to long, so the
                    // product cannot overflow int.
                    activity.getViewModel().totalPrice = price * count;
                    // Buy and use both pass a ShoppingAction and differ only in its last argument,
                    // 1 here and 0 for use.
                    activity.getViewModel().buyGoods(storeType, count, new ShoppingAction(activity, intValue, str, count, 1));
                    return unit;
                }
            case 1:
                {
                    int storeType = (Integer) _s2;
                    String str = (String) _s3;
                    int count = (Integer) _s4;
                    StoreActivityMango activity = this.activity;
                    activity.getViewModel().totalPrice = price * count;
                    activity.getViewModel().sendGoods(storeType, count, new GiftPanelAction(activity, str, count));
                    return unit;
                }
            default:
                {
                    int intValue = num;
                    int storeType = (Integer) _s2;
                    String str = (String) _s3;
                    int count = (Integer) _s4;
                    StoreActivityMango activity = this.activity;
                    activity.getViewModel().totalPrice = price * count;
                    activity.getViewModel().useGoods(storeType, count, new ShoppingAction(activity, intValue, str, count, 0));
                    return unit;
                }
        }
    }
}

/*
 * Handles a purchase request (index, itemId, imageUrl, count): it stores unitPrice times count as
 * the total in the fragment's view model, then starts a purse fetch with an action to run
 * afterwards. Kinds 0 and 1 both cast the fragment to VehicleStoreFragment and call
 * fetchGiftCarPurse, and differ only in the last argument to ShowGiftCarDialogAction. Any other
 * kind casts to StoreEnteryFragment and calls fetchApproachPurse with a ShoppingAction. A fragment
 * that does not match its kind throws ClassCastException.
 */
package unnamed;

import kotlin.Unit;
import androidx.fragment.app.Fragment;

import com.dorranix.live.library.ui.me.shopping.fragment.StoreEnteryFragment;
import com.dorranix.live.library.ui.me.shopping.fragment.VehicleStoreFragment;

// Purchase callback shared by the store fragments; kind selects the fragment and the follow-up action
public final class ShoppingCallback implements PurchaseCallback {
    public final long unitPrice;
    public final int kind;
    public final Fragment fragment;

    public ShoppingCallback(Fragment fragment, long price, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.unitPrice = price;
    }

    // invoke = (Integer index, Integer id, String imageUrl, Integer count) -> result
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i = kind;
        Unit unit = Unit.INSTANCE;
        long price = unitPrice;
        Fragment fragment = this.fragment;
        switch (i) {
            case 0:
                VehicleStoreFragment vehicleStoreFragment = (VehicleStoreFragment) fragment;
                int index = (Integer) obj;
                int itemId = (Integer) obj2;
                String imageUrl = (String) obj3;
                int count = (Integer) obj4;
                // A null imageUrl throws here, before the total is written, and a null Integer
                // argument throws earlier when it is unboxed.
                imageUrl.getClass();
                // long times int gives a long, so unitPrice 500 with count 3 stores 1500; the
                // total is set before the fetch starts.
                vehicleStoreFragment.getViewModel().totalPrice = price * count;
                vehicleStoreFragment.getViewModel().fetchGiftCarPurse(itemId, count, new ShowGiftCarDialogAction(
                        vehicleStoreFragment, index, imageUrl, count, 0));
                return unit;
            case 1:
                VehicleStoreFragment vehicleStoreFragment2 = (VehicleStoreFragment) fragment;
                int index2 = (Integer) obj;
                int itemId2 = (Integer) obj2;
                String imageUrl2 = (String) obj3;
                int count2 = (Integer) obj4;
                imageUrl2.getClass();
                vehicleStoreFragment2.getViewModel().totalPrice = price * count2;
                // Same steps as kind 0; only the trailing 1 passed to ShowGiftCarDialogAction
                // differs.
                vehicleStoreFragment2.getViewModel().fetchGiftCarPurse(itemId2, count2, new ShowGiftCarDialogAction(
                        vehicleStoreFragment2, index2, imageUrl2, count2, 1));
                return unit;
            default:
                StoreEnteryFragment storeEnteryFragment = (StoreEnteryFragment) fragment;
                int index3 = (Integer) obj;
                int itemId3 = (Integer) obj2;
                String imageUrl3 = (String) obj3;
                int count3 = (Integer) obj4;
                imageUrl3.getClass();
                // For example unitPrice 200 with count 4 gives 800; this branch calls
                // fetchApproachPurse and tags its ShoppingAction with 2.
                storeEnteryFragment.getViewModel().totalPrice = price * count3;
                storeEnteryFragment.getViewModel().fetchApproachPurse(itemId3, count3, new ShoppingAction(
                        storeEnteryFragment, index3, imageUrl3, count3, 2));
                return unit;
        }
    }
}

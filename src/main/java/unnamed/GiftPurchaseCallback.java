/*
 * Callback run with a GiftPurchaseInfoSeed result in the store activity; when that result is
 * non-null, it opens a PurchaseSuccessDialog. The dialog shows the gift selected in the activity's
 * view model and the day count given when the callback was built. The callback always returns
 * Unit, whether or not a dialog is shown.
 */
package unnamed;

import kotlin.Unit;
import androidx.fragment.app.FragmentManager;

import com.dorranix.live.data.bean.GiftPurchaseInfoSeed;
import com.dorranix.live.data.bean.StoreGiftListBeanSeed;
import com.dorranix.live.library.ui.me.shopping.activity.StoreActivityMango;

public final class GiftPurchaseCallback implements ItemFunction {
    /**
     * Selects the switch branch in invoke; every value, 0 or any other, runs the same steps.
     */
    public final int kind;
    public final StoreActivityMango activity;
    /**
     * Passed to the dialog as its days value, not used as a list index here.
     */
    public final int position;

    /**
     * Argument order is activity, then position as i, then kind as i2, so callers must not swap
     * the two ints.
     */
    public GiftPurchaseCallback(StoreActivityMango storeActivity, int i, int i2) {
        this.kind = i2;
        this.activity = storeActivity;
        this.position = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        // Falls back to an empty string when no gift is selected or the selected gift has a null
        // picture URL.
        String picUrl = "";
        int i2 = this.position;
        StoreActivityMango storeActivity = this.activity;
        GiftPurchaseInfoSeed giftPurchaseInfoSeed = (GiftPurchaseInfoSeed) obj;
        switch (i) {
            case 0:
                int i3 = StoreActivityMango.classInitMarker;
                // With null purchase info no dialog is shown and only Unit comes back.
                if (giftPurchaseInfoSeed != null) {
                    FragmentManager supportFragmentManager = storeActivity.getSupportFragmentManager();
                    // getClass forces a NullPointerException at once if the activity has no
                    // fragment manager.
                    supportFragmentManager.getClass();
                    // Gift id and picture are read from the view model at call time, not from the
                    // purchase info passed in.
                    int giftId = storeActivity.getViewModel().selectedGiftId;
                    StoreGiftListBeanSeed selectedGift = storeActivity.getViewModel().selectedGift;
                    if (selectedGift != null) {
                        String url = selectedGift.getPicUrl();
                        if (url != null) {
                            picUrl = url;
                        }
                    }
                    PurchaseSuccessDialog dialog = new PurchaseSuccessDialog();
                    dialog.type = giftId;
                    dialog.picUrl = picUrl;
                    // mallNumber and level are always -1 here; only type, picture and days
                    // vary.
                    dialog.mallNumber = -1L;
                    dialog.level = -1;
                    dialog.days = i2;
                    // The dialog class's simple name serves as the fragment tag.
                    dialog.show(supportFragmentManager, PurchaseSuccessDialog.class.getSimpleName());
                }
                return unit;
            // Same steps as case 0: a non-null result shows the dialog, and null does nothing.
            default:
                int i4 = StoreActivityMango.classInitMarker;
                if (giftPurchaseInfoSeed != null) {
                    FragmentManager supportFragmentManager = storeActivity.getSupportFragmentManager();
                    supportFragmentManager.getClass();
                    int giftId = storeActivity.getViewModel().selectedGiftId;
                    StoreGiftListBeanSeed selectedGift = storeActivity.getViewModel().selectedGift;
                    if (selectedGift != null) {
                        String url = selectedGift.getPicUrl();
                        if (url != null) {
                            picUrl = url;
                        }
                    }
                    PurchaseSuccessDialog dialog = new PurchaseSuccessDialog();
                    dialog.type = giftId;
                    dialog.picUrl = picUrl;
                    dialog.mallNumber = -1L;
                    dialog.level = -1;
                    dialog.days = i2;
                    dialog.show(supportFragmentManager, PurchaseSuccessDialog.class.getSimpleName());
                }
                return unit;
        }
    }
}

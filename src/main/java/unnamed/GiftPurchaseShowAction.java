/*
 * Callback that, when given a non-null GiftPurchaseInfoSeed, shows a PurchaseSuccessDialog in the
 * store activity. The dialog is filled with the activity's store type plus the purchase id and tab
 * index captured at construction. It returns Unit in every case.
 */
package unnamed;

import kotlin.Unit;

import androidx.fragment.app.FragmentManager;

import com.dorranix.live.data.bean.GiftPurchaseInfoSeed;
import com.dorranix.live.library.ui.me.shopping.activity.StoreActivityMango;

public final class GiftPurchaseShowAction implements kotlin.jvm.functions.Function1 {
    public final int tabIndex;
    public final StoreActivityMango activity;
    public final long purchaseId;

    public GiftPurchaseShowAction(StoreActivityMango activity, long j, int i) {
        this.activity = activity;
        this.purchaseId = j;
        this.tabIndex = i;
    }

    @Override
    public final Object invoke(Object obj) {
        GiftPurchaseInfoSeed giftPurchaseInfoSeed = (GiftPurchaseInfoSeed) obj;
        int i = StoreActivityMango.storeFlag;
        // A null value shows nothing; for a non-null value only its presence matters, since none
        // of its fields are read.
        if (giftPurchaseInfoSeed != null) {
            StoreActivityMango storeActivity = this.activity;
            FragmentManager supportFragmentManager = storeActivity.getSupportFragmentManager();
            // Throws NullPointerException here if the activity returns no fragment manager.
            supportFragmentManager.getClass();
            int i2 = storeActivity.getStoreArgs().type;
            PurchaseSuccessDialog dialog = new PurchaseSuccessDialog();
            dialog.type = i2;
            // picUrl is cleared and days is set to -1, while mallNumber and level take the
            // purchase id and tab index held by this action.
            dialog.picUrl = null;
            dialog.mallNumber = this.purchaseId;
            dialog.level = this.tabIndex;
            dialog.days = -1;
            // The dialog is tagged with its simple class name, "PurchaseSuccessDialog".
            dialog.show(supportFragmentManager, PurchaseSuccessDialog.class.getSimpleName());
        }
        return Unit.INSTANCE;
    }
}

/*
 * Callback that, when given a purchase result holding a gift car, opens a PurchaseSuccessDialog in
 * the fragment's child fragment manager, filled from the stored position, label and kind. The mode
 * set at construction picks a branch, but both branches run the same steps and return
 * Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.fragment.app.FragmentManager;

import com.dorranix.live.data.bean.GiftPurchaseInfoSeed;
import com.dorranix.live.library.ui.me.shopping.fragment.VehicleStoreFragment;

public final class ShowGiftCarDialogAction implements Function1 {
    /**
     * Zero selects the first branch, and any other value selects the default one, which behaves
     * the same.
     */
    public final int mode;
    public final VehicleStoreFragment fragment;
    public final int position;
    public final String label;
    public final int kind;

    public ShowGiftCarDialogAction(VehicleStoreFragment fragment, int position, String label, int kind, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.position = position;
        this.label = label;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.mode) {
            case 0:
                GiftPurchaseInfoSeed giftPurchaseInfoSeed = (GiftPurchaseInfoSeed) value;
                if (giftPurchaseInfoSeed != null && giftPurchaseInfoSeed.getGiftcar() != null) {
                    FragmentManager fragmentManager = this.fragment.getChildFragmentManager();
                    fragmentManager.getClass();
                    PurchaseSuccessDialog dialogFragment = new PurchaseSuccessDialog();
                    // position is passed as the dialog's type, and mallNumber and level are
                    // fixed at -1.
                    dialogFragment.type = this.position;
                    // label becomes the picture URL and kind becomes the number of days shown.
                    dialogFragment.picUrl = this.label;
                    dialogFragment.mallNumber = -1L;
                    dialogFragment.level = -1;
                    dialogFragment.days = this.kind;
                    // The class's simple name is the fragment tag, so every dialog of this type
                    // shares one tag.
                    dialogFragment.show(fragmentManager, PurchaseSuccessDialog.class.getSimpleName());
                }
                return Unit.INSTANCE;
            default:
                giftPurchaseInfoSeed = (GiftPurchaseInfoSeed) value;
                // Same checks and dialog setup as mode 0.
                if (giftPurchaseInfoSeed != null && giftPurchaseInfoSeed.getGiftcar() != null) {
                    FragmentManager fragmentManager = this.fragment.getChildFragmentManager();
                    fragmentManager.getClass();
                    PurchaseSuccessDialog dialogFragment = new PurchaseSuccessDialog();
                    dialogFragment.type = this.position;
                    dialogFragment.picUrl = this.label;
                    dialogFragment.mallNumber = -1L;
                    dialogFragment.level = -1;
                    dialogFragment.days = this.kind;
                    dialogFragment.show(fragmentManager, PurchaseSuccessDialog.class.getSimpleName());
                }
                return Unit.INSTANCE;
        }
    }
}

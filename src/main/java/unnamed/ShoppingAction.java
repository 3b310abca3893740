/*
 * Function over a GiftPurchaseInfoSeed that opens a PurchaseSuccessDialog, with the variant fixed
 * by kind at construction. Kinds 0 and 1 expect a StoreActivityMango target and show the dialog
 * through its support fragment manager; they check the seed's approach and giftcar respectively.
 * Any other kind expects a StoreEnteryFragment, shows the dialog through its child fragment
 * manager and checks approach. Each path fills the dialog the same way and returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.dorranix.live.data.bean.GiftPurchaseInfoSeed;
import com.dorranix.live.library.ui.me.shopping.activity.StoreActivityMango;
import com.dorranix.live.library.ui.me.shopping.fragment.StoreEnteryFragment;

public final class ShoppingAction implements ItemFunction {
    /**
     * Cast to StoreActivityMango for kinds 0 and 1 and to StoreEnteryFragment otherwise; a target
     * of another type makes invoke throw ClassCastException.
     */
    public final Object target;
    public final int tag;
    public final String text;
    public final int type;

    public final int kind;
    /**
     * The parameter order differs from the field order: type comes before text, then tag, then
     * kind.
     */
    public ShoppingAction(Object target, int type, String text, int tag, int kind) {
        this.kind = kind;
        this.target = target;
        this.type = type;
        this.text = text;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object voobj) {
        int kind = this.kind;
        Object result;
        switch(kind) {
            case 0: {
                StoreActivityMango activity = (StoreActivityMango)this.target;
                GiftPurchaseInfoSeed seed = (GiftPurchaseInfoSeed) voobj;
                int flag = StoreActivityMango.staticFlag;
                // A null seed, or a seed with a null approach, skips the dialog but still returns
                // Unit.
                if (seed != null) {
                    Object approach = seed.getApproach();
                    if (approach != null) {
                        FragmentActivity fragmentActivity = (FragmentActivity)activity;
                        FragmentManager manager = fragmentActivity.getSupportFragmentManager();
                        PurchaseSuccessDialog dialog = new PurchaseSuccessDialog();
                        // The dialog takes type unchanged, text as its picture URL and tag as its
                        // day count, with mallNumber and level set to -1.
                        dialog.type = this.type;
                        String picUrl = this.text;
                        dialog.picUrl = picUrl;
                        dialog.mallNumber = -1L;
                        dialog.level = -1;
                        dialog.days = this.tag;
                        // The fragment tag is the class's simple name, PurchaseSuccessDialog.
                        String dialogTag = PurchaseSuccessDialog.class.getSimpleName();
                        dialog.show(manager, dialogTag);
                    }
                }

                result = Unit.INSTANCE;
                break;
            }
            case 1: {
                StoreActivityMango activity = (StoreActivityMango)this.target;
                GiftPurchaseInfoSeed seed = (GiftPurchaseInfoSeed) voobj;
                int flag = StoreActivityMango.staticFlag;
                if (seed != null) {
                    // This branch differs from kind 0 only in testing getGiftcar instead of
                    // getApproach.
                    Object giftcar = seed.getGiftcar();
                    if (giftcar != null) {
                        FragmentActivity fragmentActivity = (FragmentActivity)activity;
                        FragmentManager manager = fragmentActivity.getSupportFragmentManager();
                        PurchaseSuccessDialog dialog = new PurchaseSuccessDialog();
                        dialog.type = this.type;
                        String picUrl = this.text;
                        dialog.picUrl = picUrl;
                        dialog.mallNumber = -1L;
                        dialog.level = -1;
                        dialog.days = this.tag;
                        String dialogTag = PurchaseSuccessDialog.class.getSimpleName();
                        dialog.show(manager, dialogTag);
                    }
                }

                result = Unit.INSTANCE;
                break;
            }
            default: {
                StoreEnteryFragment storeFragment = (StoreEnteryFragment)this.target;
                GiftPurchaseInfoSeed seed = (GiftPurchaseInfoSeed) voobj;
                if (seed != null) {
                    Object approach = seed.getApproach();
                    if (approach != null) {
                        Fragment fragment = (Fragment)storeFragment;
                        // The child fragment manager puts the dialog under the store fragment
                        // rather than its activity.
                        FragmentManager manager = fragment.getChildFragmentManager();
                        PurchaseSuccessDialog dialog = new PurchaseSuccessDialog();
                        dialog.type = this.type;
                        String picUrl = this.text;
                        dialog.picUrl = picUrl;
                        dialog.mallNumber = -1L;
                        dialog.level = -1;
                        dialog.days = this.tag;
                        String dialogTag = PurchaseSuccessDialog.class.getSimpleName();
                        dialog.show(manager, dialogTag);
                    }
                }

                result = Unit.INSTANCE;
            }
        }

        return result;
    }
}

/*
 * Handles the action picked in a vehicle preview, given as a PreviewEnumSeed ordinal. For a
 * purchase it works out one unit price, then passes it both to the StorePurchaseDialog and to the
 * ShoppingCallback that the dialog reports to, with the isMp4 flag. The web and VIP branches only
 * start screens. A value matching none of the three ordinals does nothing, and every path returns
 * Unit.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentManager;

import com.dorranix.live.data.bean.StoreGiftListBeanSeed;
import com.dorranix.live.library.ui.me.shopping.fragment.VehicleStoreFragment;
import com.dorranix.live.library.ui.me.shopping.utils.PreviewEnumSeed;
import com.dorranix.live.library.ui.me.shopping.utils.StoreTypeSeed;
import com.dorranix.live.library.ui.web.WebCommonWebViewActivityMango;
import com.dorranix.live.v2.business.ui.commonpage.vip.VipLevelEnumSeed;
import com.dorranix.live.v2.business.ui.commonpage.vip.openmember.VipActivityApple;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The action picked in a vehicle's preview (ClickDispatcher8 kind 28), the vehicle twin of
 * SwitchLambda kind 2: BUY opens the purchase dialog (ShoppingCallback kind 0 after a VGG preview,
 * 1 after an MP4 one), ACTIVITY opens the item's web page when its action type is 2, VIEW opens
 * the VIP page.
 */
public final class PreviewCloseCallback implements Function1<Object, Object> {
    public final StoreGiftListBeanSeed bean;
    public final VehicleStoreFragment fragment;
    public final int isMp4;

    public PreviewCloseCallback(StoreGiftListBeanSeed bean, VehicleStoreFragment fragment, int isMp4) {
        this.bean = bean;
        this.fragment = fragment;
        this.isMp4 = isMp4;
    }

    @Override
    public Object invoke(Object value) {
        // value must be a non-null Integer, or the cast or unboxing throws.
        int action = (Integer) value;
        StoreGiftListBeanSeed seed = this.bean;
        if (action == PreviewEnumSeed.BUY.ordinal()) {
            // A discount price of 0 means the gold price applies, as in the entry-effect store.
            long price = 0L;
            // Discount 0 with gold price 150 gives 150; discount 120 gives 120; a null discount or
            // null seed leaves 0.
            if (seed != null && seed.getDiscountPrice() != null && seed.getDiscountPrice() == 0L) {
                if (seed.getGoldPriceNew() != null) {
                    price = seed.getGoldPriceNew();
                }
            } else if (seed != null && seed.getDiscountPrice() != null) {
                price = seed.getDiscountPrice();
            }
            FragmentManager fm = fragment.getChildFragmentManager();
            StorePurchaseDialog dialog = new StorePurchaseDialog();
            // With a null seed the dialog gets an empty name and picture and car id -1.
            dialog.tipText = seed != null ? seed.getCarNameStr() : "";
            dialog.maxStep = StoreTypeSeed.VEHICLE.ordinal();
            dialog.rootLayoutId = seed != null && seed.getCarId() != null ? seed.getCarId() : -1;
            dialog.imageUrl = seed != null && seed.getPicUrl() != null ? seed.getPicUrl() : "";
            dialog.unitPrice = price;
            dialog.purchaseCallback = new ShoppingCallback(fragment, price, isMp4);
            // The long effective time is narrowed to int; null or 0 makes the quantity 1, while 7
            // gives 7.
            int effectiveTime = seed != null && seed.getEffectiveTime() != null ? (int) seed.getEffectiveTime().longValue() : 0;
            dialog.quantity = effectiveTime != 0 ? effectiveTime : 1;
            // The tag is ProductPreviewDialog's simple name even though the dialog is a
            // StorePurchaseDialog.
            dialog.show(fm, ProductPreviewDialog.class.getSimpleName());
        } else if (action == PreviewEnumSeed.ACTIVITY.ordinal()) {
            // The page opens only for a non-empty URL with action type 2; any other type does
            // nothing.
            if (seed != null && TextUtils2.isNotEmpty(seed.getActionUrl())
                    && seed.getActionType() != null && seed.getActionType() == 2) {
                WebCommonWebViewActivityMango.start(fragment.getActivity(), seed.getActionUrl());
            }
        } else if (action == PreviewEnumSeed.VIEW.ordinal()) {
            Context context = fragment.requireContext();
            Intent intent = new Intent(context, VipActivityApple.class);
            // The VIP screen always opens at VIP1, whatever the vehicle.
            intent.putExtra("vipLevel", VipLevelEnumSeed.VIP1_Seed);
            context.startActivity(intent);
        }
        return Unit.INSTANCE;
    }
}

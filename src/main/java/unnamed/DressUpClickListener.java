/*
 * Handles a tap on one dress-up item in a list adapter, in one of two modes. Mode 0 moves the
 * select mark from the adapter's previous item to the tapped one, refreshes the affected rows, and
 * fills the shop fragment's purchase panel with the item's price, duration and button text. Any
 * other mode moves both the select and isPurse marks, records the item's id in the adapter's
 * savedPosition, refreshes rows and asks the fragment's presenter to use that id. Each listener is
 * bound to one position but reads and writes position fields that it shares with every listener on
 * the same adapter.
 */
package unnamed;

import android.view.View;

import com.dorranix.live.R;
import com.dorranix.live.core.user.bean.DressUpBeanSeed;
import com.dorranix.live.library.presenter.shopping.DressUpFragmentPresenter;
import com.dorranix.live.library.ui.me.shopping.adapter.CarAdapter;

public final class DressUpClickListener implements View.OnClickListener
{
    public final CarAdapter adapter;
    public final DressUpBeanSeed seed;
    public final String title;
    public final String subtitle;
    /**
     * Mode 0 acts only on 0 or 1. Other modes act on 1, which marks the item, or 2, which clears
     * its isPurse mark.
     */
    public final int selectType;
    public final int position;
    public final int mode;

    public DressUpClickListener(final CarAdapter adapter, final int selectType, final DressUpBeanSeed seed, final int position, final String title, final String subtitle, final int mode)
    {
        this.mode = mode;
        this.adapter = adapter;
        this.selectType = selectType;
        this.seed = seed;
        this.position = position;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final void onClick(final View view)
    {
        switch (this.mode)
        {
            case 0: {
                final CarAdapter carAdapter = this.adapter;
                int dressType = carAdapter.dressType;
                // Returns early when the remembered initialPosition falls past the current data,
                // because it is used as an index below; -1 means no earlier selection.
                if (carAdapter.getData().size() <= carAdapter.initialPosition) {
                    return;
                }
                if (this.selectType == 0 || this.selectType == 1) {
                    if (dressType == 0) {
                        this.seed.getHeadwearId();
                    } else {
                        this.seed.getCarId();
                    }
                    // The previously selected item is set back to state 1 and the tapped item is
                    // set to 2.
                    if (carAdapter.initialPosition > -1) {
                        final DressUpBeanSeed dressUpBeanSeed2 = carAdapter.getData().get(carAdapter.initialPosition);
                        dressUpBeanSeed2.setIsSelect(1);
                    }
                    carAdapter.initialPosition = this.position;
                    this.seed.setIsSelect(2);
                    if (dressType == 0) {
                        ServiceLocator.dispatch(RoomCoreClient.class, "showHeadWearGoji", new Object[] { this.title, this.subtitle });
                    }
                    // pinnedPosition takes the previous tapped row and pinnedBottomPosition takes
                    // the new one. Both rows are redrawn, but a repeat tap redraws once: tapping
                    // row 3 after row 5 refreshes 5 and then 3.
                    carAdapter.pinnedPosition = carAdapter.pinnedBottomPosition;
                    carAdapter.pinnedBottomPosition = this.position;
                    if (carAdapter.pinnedPosition != -1) {
                        carAdapter.notifyItemChanged(carAdapter.pinnedPosition);
                    }
                    if (carAdapter.pinnedBottomPosition != -1 && carAdapter.pinnedBottomPosition != carAdapter.pinnedPosition) {
                        carAdapter.notifyItemChanged(carAdapter.pinnedBottomPosition);
                    }
                }
                final DressUpShopFragment loadListener = carAdapter.loadListener;
                if (loadListener != null) {
                    // Type 4 hides the send and buy layout; the values 8 and 0 are View.GONE and
                    // View.VISIBLE.
                    if (loadListener.currentType == 4) {
                        loadListener.sendBuyLayout.setVisibility(8);
                    }
                    else {
                        loadListener.sendBuyLayout.setVisibility(0);
                    }
                    if (this.seed.isAllowPurse()) {
                        loadListener.buyBar.setVisibility(0);
                        loadListener.tipsText.setVisibility(8);
                    }
                    else {
                        loadListener.tipsText.setVisibility(0);
                        loadListener.buyBar.setVisibility(8);
                        loadListener.tipsText.setText(R.string.orange_only_active);
                    }
                    // Type 3 is checked after the allow check, so its VIP tip replaces whatever
                    // that check showed.
                    if (this.seed.getType() == 3) {
                        loadListener.tipsText.setVisibility(0);
                        loadListener.buyBar.setVisibility(8);
                        loadListener.tipsText.setText(R.string.coconut_shop_vip_tips);
                    }
                    loadListener.selectedItem = this.seed;
                    String s;
                    // A discount of 0 shows the regular gold price and hides the VIP tip. For
                    // example, price 500 with no discount and 30 days gives "500 / 30" followed by
                    // the day string.
                    if (this.seed.getDiscountGold() == 0) {
                        s = this.seed.getGoldPrice() + "";
                        loadListener.vipTipsView.setVisibility(8);
                    }
                    else {
                        s = this.seed.getDiscountGold() + "";
                        loadListener.vipTipsView.setVisibility(0);
                    }
                    LocaleUtils2.refresh();
                    final String s2 = s + " / " + this.seed.getEffectiveTime() + loadListener.getResources().getString(R.string.strawberry_shop_day);
                    loadListener.titleText.setText(s2);
                    // An isPurse of 0 labels the button as buy; any other value labels it as
                    // renew.
                    if (this.seed.getIsPurse() == 0) {
                        loadListener.buyButton.setText(R.string.strawberry_shop_buy);
                    }
                    else {
                        loadListener.buyButton.setText(R.string.strawberry_shop_renew);
                    }
                }
                return;
            }
            default: {
                final CarAdapter carAdapterGoji2 = this.adapter;
                final int dressType2 = carAdapterGoji2.dressType;
                if (carAdapterGoji2.getData().size() <= carAdapterGoji2.initialPosition) {
                    return;
                }
                if (this.selectType == 1) {
                    // dressType picks whether the headwear id or the car id becomes savedPosition;
                    // selectType 2 sets savedPosition to -1 instead.
                    if (dressType2 == 0) {
                        carAdapterGoji2.savedPosition = this.seed.getHeadwearId();
                    }
                    else {
                        carAdapterGoji2.savedPosition = this.seed.getCarId();
                    }
                    // The item last marked as purchased and the item last selected are both reset
                    // to 1 before the tapped position takes over both roles.
                    if (carAdapterGoji2.currentPosition > -1) {
                        final DressUpBeanSeed dressUpBeanSeed3 = carAdapterGoji2.getData().get(carAdapterGoji2.currentPosition);
                        dressUpBeanSeed3.setIsPurse(1);
                    }
                    if (carAdapterGoji2.initialPosition > -1) {
                        final DressUpBeanSeed dressUpBeanSeed4 = carAdapterGoji2.getData().get(carAdapterGoji2.initialPosition);
                        dressUpBeanSeed4.setIsSelect(1);
                    }
                    carAdapterGoji2.currentPosition = this.position;
                    carAdapterGoji2.initialPosition = this.position;
                    this.seed.setIsPurse(2);
                    this.seed.setIsSelect(2);
                    if (dressType2 == 0) {
                        ServiceLocator.dispatch(RoomCoreClient.class, "showHeadWearGoji", new Object[] { this.title, this.subtitle });
                    }
                }
                else if (this.selectType == 2) {
                    this.seed.setIsPurse(1);
                    carAdapterGoji2.savedPosition = -1;
                }
                // Rows redrawn here are the old selection row, the old isPurse row, and the new
                // one unless it is the same row.
                carAdapterGoji2.pinnedPosition = carAdapterGoji2.pinnedBottomPosition;
                carAdapterGoji2.pinnedBottomPosition = this.position;
                carAdapterGoji2.pinnedTopPosition = carAdapterGoji2.lastPurseIndex;
                carAdapterGoji2.lastPurseIndex = this.position;
                if (carAdapterGoji2.pinnedPosition != -1) {
                    carAdapterGoji2.notifyItemChanged(carAdapterGoji2.pinnedPosition);
                }
                if (carAdapterGoji2.pinnedTopPosition != -1) {
                    carAdapterGoji2.notifyItemChanged(carAdapterGoji2.pinnedTopPosition);
                }
                if (carAdapterGoji2.lastPurseIndex != -1 && carAdapterGoji2.lastPurseIndex != carAdapterGoji2.pinnedTopPosition) {
                    carAdapterGoji2.notifyItemChanged(carAdapterGoji2.lastPurseIndex);
                }
                final MultiActionListener videoLoader = carAdapterGoji2.videoLoader;
                if (videoLoader != null) {
                    final int savedPosition = carAdapterGoji2.savedPosition;
                    final DressUpShopFragment dressUpShopFragment = (DressUpShopFragment)videoLoader.target;
                    // The item is used only when the fragment shows the user's own items and has a
                    // shop adapter. A savedPosition of -2 also skips the call, while the -1 set
                    // for selectType 2 is still passed.
                    if (!dressUpShopFragment.isMySelf || dressUpShopFragment.shopAdapter == null) {
                        return;
                    }
                    if (savedPosition != -2) {
                        ((DressUpFragmentPresenter)dressUpShopFragment.getMvpPresenter()).useItem(dressUpShopFragment.shopType, savedPosition);
                    }
                }
            }
        }
    }
}

/*
 * Applies fetched wallet data to a ChargeFragment: it stores the seed, refreshes tip visibility,
 * shows the formatted gold count and broadcasts it as a GoldUpdateEvent on the default EventBus.
 * Mode 0 does nothing for a null seed, and other modes also show or hide the wallet help layout by
 * gold type.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

import com.dorranix.live.core.pay.bean.WalletInfoSeed;

public final class GoldInfoUpdateTask implements Runnable {
    public final int mode;
    public final ChargeFragment owner;
    public final WalletInfoSeed seed;

    public GoldInfoUpdateTask(ChargeFragment chargeFragment, WalletInfoSeed goldInfo, int i) {
        this.mode = i;
        this.owner = chargeFragment;
        this.seed = goldInfo;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                if (this.seed != null) {
                    ChargeFragment fragment = this.owner;
                    fragment.walletInfo = this.seed;
                    fragment.updateTipVisibility();
                    fragment.goldTextView.setContent(NumberFormatter.format(this.seed.getGoldNum()));
                    EventBus.getDefault().post(new GoldUpdateEvent(NumberFormatter.format(this.seed.getGoldNum())));
                    return;
                }
                return;
            default:
                // There is no null check here: a null seed throws NullPointerException no later
                // than getGoldNum.
                ChargeFragment owner = this.owner;
                owner.walletInfo = this.seed;
                owner.updateTipVisibility();
                owner.goldTextView.setContent(NumberFormatter.format(this.seed.getGoldNum()));
                EventBus.getDefault().post(new GoldUpdateEvent(NumberFormatter.format(this.seed.getGoldNum())));
                // Gold type 1 shows the help layout (0 is View.VISIBLE); any other type hides it
                // (8 is View.GONE).
                if (this.seed.getGoldType() == 1) {
                    ServiceLocator.get(ConfigLoader.class);
                    owner.walletHelpLayout.setVisibility(0);
                } else {
                    owner.walletHelpLayout.setVisibility(8);
                }
                return;
        }
    }
}

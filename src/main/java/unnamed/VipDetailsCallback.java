package unnamed;

import com.dorranix.live.v2.business.ui.commonpage.vip.openmember.VipActivityApple;

/**
 * The VIP details dialog's two buttons on the VIP page: kind 0 (the dialog's member callback)
 * sends the VIP to a friend, kind 2 (its VIP callback) buys or renews it.
 */
public final class VipDetailsCallback implements MemberCallback {
    public final VipActivityApple activity;
    public final int kind;

    public VipDetailsCallback(VipActivityApple activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onPayForMember(int level) {
        activity.showRenewDialog();
    }

    @Override
    public void onSeedSend() {
        activity.openSendFriends();
    }
}

package unnamed;

import com.dorranix.live.data.bean.UserInfoBeanRspSeed;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.dorranix.live.library.ui.me.wallet.activity.WalletActivityApple;

/**
 * A confirm action chosen by kind. Kind 19 is the turntable's "not enough gold" dialog: it opens
 * the wallet to recharge, once per fast-click window. Kind 13 is a row tap in SupportActivityKiwi's
 * supporter list: it opens the supporter's profile.
 */
public final class ActionWrapper implements Callback3, ActionHandler {
    public final Object target;
    public final int kind;

    public ActionWrapper(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onComplete3() {
        if (kind == 19 && !AppConfig.isFastClick()) {
            Context context = ((Fragment) target).getContext();
            if (context != null) {
                WalletActivityApple.start(context);
            }
        }
    }

    @Override
    public final void onItemSelected(int position, Object item) {
        if (kind == 13 && item instanceof UserInfoBeanRspSeed) {
            Long uid = ((UserInfoBeanRspSeed) item).getUid();
            if (uid != null) {
                LayoutUtils.openUserInfo((Context) target, uid);
            }
        }
    }
}

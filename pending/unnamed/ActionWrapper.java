package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.dorranix.live.library.ui.me.wallet.activity.WalletActivityApple;

/**
 * A confirm action chosen by kind. Kind 19 is the turntable's "not enough gold" dialog: it opens
 * the wallet to recharge, once per fast-click window.
 */
public final class ActionWrapper implements Callback3 {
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
}

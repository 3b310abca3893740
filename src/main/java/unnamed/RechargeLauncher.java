package unnamed;

import android.content.Context;

import com.dorranix.live.library.ui.me.wallet.activity.WalletActivityApple;

/** Opens the recharge page (the wallet, whose first page is the charge page). */
public final class RechargeLauncher {
    private RechargeLauncher() {
    }

    public static void open(Context context) {
        WalletActivityApple.start(context);
    }
}

package unnamed;

import android.content.Context;

import com.dorranix.live.library.ui.me.wallet.activity.WalletActivityApple;

/**
 * The "recharge" button of the not-enough-balance prompt after a failed VIP purchase
 * (CallbackDispatcher4 kind 7 sets it as kind 6): opens the wallet page to top up.
 */
public final class ChargeConfirmAction implements CompletionCallback {
    public final CallbackDispatcher4 dispatcher;
    public final int kind;

    public ChargeConfirmAction(CallbackDispatcher4 dispatcher, int kind) {
        this.dispatcher = dispatcher;
        this.kind = kind;
    }

    @Override
    public void onComplete() {
        VipGiftPresenter presenter = (VipGiftPresenter) ((ClickAction2) dispatcher.target).presenter;
        Context context = presenter.host.getContext();
        if (context != null) {
            WalletActivityApple.start(context);
        }
    }
}

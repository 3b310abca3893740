package unnamed;

import com.dorranix.live.core.pay.bean.WalletInfoSeed;

/** A wallet screen told the user's wallet once it is loaded, or why it could not be. */
public interface BaseCallback extends MvpView {
    void showWalletInfo(WalletInfoSeed walletInfo);

    void onLoadFailed(String message);
}

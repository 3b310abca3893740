package unnamed;

import com.dorranix.live.core.pay.bean.WalletInfoSeed;

/**
 * Wallet screen contract. Setters push state in, and getters expose the shown wallet info and
 * coin info.
 */
public interface WalletView  extends BaseView {
    void setTabIndex(int index);

    void setUserId(Long userId);
    void setLevel(int level);
    void setCountdown(long remainTime);
    void showWalletInfo(WalletInfoSeed walletInfo);
    WalletInfoSeed getWalletInfo();
    CoinInfo getPresenter();
    void showLoading();

}

package unnamed;

import com.dorranix.live.library.ui.me.wallet.activity.ExchangeGoldActivityCherry;
import com.dorranix.live.library.ui.me.wallet.presenter.ExchangeGoldPresenter;

/**
 * The exchange page's SMS code: the verification dialog hands it in, and the exchange is sent
 * again with it for the coins shown.
 */
public final class ExchangeDialogCallback implements StringCallback4 {
    public final ExchangeGoldActivityCherry activity;
    public final int kind;

    public ExchangeDialogCallback(ExchangeGoldActivityCherry activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onResult(String code) {
        ExchangeGoldPresenter presenter = (ExchangeGoldPresenter) activity.getPresenter();
        presenter.exchangeGold(activity.resultText.getText().toString(), code);
    }
}

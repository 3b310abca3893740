package unnamed;

/**
 * The diamond exchange page's SMS code: the verification dialog hands it in, and the exchange is
 * sent again with it for the diamonds entered.
 */
public final class ExchangeVerifyListener implements StringCallback4 {
    public final WithdrawFragment fragment;

    public ExchangeVerifyListener(WithdrawFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(String code) {
        fragment.getMvpPresenter().exchangeIncome(fragment.diamondInput.getText().toString(), code);
    }
}

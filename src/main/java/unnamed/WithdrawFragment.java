/*
 * Exchange screen for a diamond balance: it shows the balance, takes an amount in a text field and
 * hands it to the bound IncomePresenter. onFinish looks up the views, onStartLoad wires the clear
 * and confirm clicks, and onPrepare and onPageReady ask the presenter for wallet data. Results
 * come back through showWalletInfo, onLoadFailed, handleError, onRequestExchangeOlive and
 * upMessage, all of which rewrite the balance text or show a toast or dialog. The fragment is
 * registered on the default EventBus in onPrepare and unregistered in onDestroy.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;
import com.dorranix.live.R;
import com.dorranix.live.core.pay.bean.ExchangeAwardInfoSeed;
import com.dorranix.live.core.pay.bean.WalletInfoSeed;
import com.dorranix.live.core.withdraw.bean.ExchangerInfoSeed;
import com.dorranix.live.library.ui.me.wallet.presenter.IncomePresenter;
import com.dorranix.live.ui.widget.NumberRunningTextView;

import java.util.Locale;

import org.greenrobot.eventbus.ThreadMode;

@PresenterBinding(IncomePresenter.class)
public class WithdrawFragment extends BaseMvpFragment<WithdrawFragment, IncomePresenter> implements View.OnClickListener, BaseCallback {

    /**
     * All view fields stay null until onFinish binds them.
     */
    public NumberRunningTextView diamondText;
    public AppCompatEditText diamondInput;
    public AppCompatImageView clearButton;
    public MaterialButton confirmButton;
    public AppCompatTextView coinsText;
    public AppCompatTextView diamondsText;
    /**
     * Kept so that a later 401 can dismiss the open verification dialog before a new one is
     * created.
     */
    public ExchangeVerificationDialog dialog;

    public final void showDrawDialog(ExchangeAwardInfoSeed info) {
        final String title = info.getDrawMsg();
        final String giftId = info.getDrawUrl();
        // The award dialog opens only when both the draw message and draw URL are non-empty; it
        // then receives the whole info object.
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(giftId)) {
            return;
        }

        final ExchangeAwardDialog drawDialog = new ExchangeAwardDialog();
        drawDialog.awardInfo = info;
        drawDialog.show(getChildFragmentManager(), null);
    }

    @Override
    public final void showWalletInfo(WalletInfoSeed seed) {
        // Runs before the null check, so the status fragment is removed even when the seed is
        // null.
        removeStatusFragment();
        if (seed != null) {
            double diamondNum = seed.diamondNum;
            // Locale.US keeps a dot separator on every device; for example, 12.5 is shown as
            // "12.50".
            diamondText.setContent(diamondNum == 0.0d ? "0.00" : String.format(Locale.US, "%.2f", diamondNum));
            seed.isChangeGoldStatus();
        }
    }

    @Override
    public final void onPrepare() {
        getMvpPresenter().loadWalletInfo(false);
        // Pairs with unregister in onDestroy; EventBus throws if the same subscriber registers
        // twice.
        EventBus.getDefault().register(this);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_with_draw_fwd_lemon;
    }

    @Override
    public final void onLoadFailed(String str) {
        showNetworkErrorFragment();
        // On failure the balance falls back to "0.00" through setText rather than setContent.
        diamondText.setText("0.00");
    }

    @Override
    public final void onPageReady() {
        getMvpPresenter().loadWalletInfo(false);
    }

    @Override
    public final void onStartLoad() {
        // Uses views bound in onFinish; if they are still null, this throws.
        clearButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
    }

    public final void handleError(final int i, final String str) {
        // The loading indicator is hidden for every error code. Code 401 goes to phone
        // verification, and any other code just toasts the message.
        getPageConfig().hideLoading();
        // 401: show the verification dialog if an 11-digit phone number is bound
        if (i == 401) {
            BaseDialogFragment3 dialog = this.dialog;
            if (dialog != null) {
                dialog.dismiss();
            }

            final UserService userService = (UserService) ServiceLocator.get(UserService.class);
            String phone = userService.getUserInfo().getPhone();
            // The bound phone must be exactly 11 characters; an empty or 10-digit value shows the
            // bind-phone toast and opens no dialog.
            if (TextUtils.isEmpty(phone) || phone.length() != 11) {
                ToastHelper.show("请先绑定手机");
            } else {
                this.dialog = new ExchangeVerificationDialog();
                // The listener holds this fragment so that the verification result can report back
                // here.
                this.dialog.callback = new ExchangeVerifyListener(this);
                this.dialog.show(getChildFragmentManager(), null);
            }
        } else {
            ToastHelper.show(str);
        }
    }

    @Override
    public final void onFinish() {
        this.diamondText = contentView.findViewById(R.id.tv_diamond);
        this.diamondInput = contentView.findViewById(R.id.et_diamonds);
        this.clearButton = contentView.findViewById(R.id.iv_et_clear);
        this.confirmButton = contentView.findViewById(R.id.btn_confirm);
        this.coinsText = contentView.findViewById(R.id.tv_coins);
        this.diamondsText = contentView.findViewById(R.id.tv_diamonds);
        diamondInput.addTextChangedListener(new ModeTextWatcher(this, 27));
    }

    @Override
    public final void onClick(View view) {
        if (view.getId() == R.id.iv_et_clear) {
            diamondInput.setText("");
        } else if (view.getId() == R.id.btn_confirm) {
            // The keyboard is hidden first, then the amount is sent exactly as typed, with an
            // empty second argument.
            CommonUtils.hideSoftInput(diamondInput);
            String s = diamondInput.getText().toString();
            getMvpPresenter().exchangeIncome(s, "");
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and undoes the registration made in onPrepare.
        EventBus.getDefault().unregister(this);
    }

    @CoreClientAnnotation(coreClientClass = CoreClient.class)
    public void onRequestExchangeOlive(ExchangerInfoSeed exchangeInfo) {
        if (exchangeInfo != null) {
            double diamondNum = exchangeInfo.diamondNum;
            diamondText.setContent(diamondNum == 0.0d ? "0.00" : String.format(Locale.US, "%.2f", diamondNum));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upMessage(StringHolder stringHolder) {
        // The posted string is shown as-is, without two-decimal formatting; ThreadMode.MAIN
        // delivers it on the UI thread, so touching the view here is allowed.
        String obj = stringHolder.value;
        diamondText.setContent(obj);
    }
}

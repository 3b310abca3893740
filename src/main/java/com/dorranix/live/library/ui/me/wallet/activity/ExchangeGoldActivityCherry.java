/*
 * Screen where the user exchanges diamonds for gold through ExchangeGoldPresenter. onResume asks
 * for wallet info, which is shown with two decimals and also posted on the EventBus as a
 * StringHolder. Typing an amount enables the confirm button only at 100 or more, and shows the
 * amount rounded down to a multiple of 10. Confirm sends that shown figure rather than the typed
 * text, together with an empty code. A 401 failure opens the verification dialog when the user's
 * phone has 11 characters. onDestroy clears the presenter's view before the activity is torn down.
 */
package com.dorranix.live.library.ui.me.wallet.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.allevo.libraryui.DrawableTextViewTomato;
import com.gyf.immersionbar.ImmersionBar;
import com.dorranix.live.R;
import com.dorranix.live.core.pay.bean.ExchangeAwardInfoSeed;
import com.dorranix.live.core.pay.bean.WalletInfoSeed;
import com.dorranix.live.core.user.bean.UserInfoSeed;
import com.dorranix.live.library.ui.me.wallet.presenter.ExchangeGoldPresenter;
import com.dorranix.live.ui.widget.BaseAppBarLayout;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import unnamed.BaseCallback;
import unnamed.BaseMvpActivity;
import unnamed.CommonHelper;
import unnamed.DelayedRefresh;
import unnamed.ExchangeAwardDialog;
import unnamed.ExchangeDialogCallback;
import unnamed.ExchangeVerificationDialog;
import unnamed.ImmersionBarHelper;
import unnamed.MiscUtils;
import unnamed.MvpView;
import unnamed.PresenterBinding;
import unnamed.ServiceLocator;
import unnamed.StringHolder;
import unnamed.ToastHelper;
import unnamed.UserService;

@PresenterBinding(ExchangeGoldPresenter.class)
public class ExchangeGoldActivityCherry extends BaseMvpActivity implements View.OnClickListener, TextWatcher, BaseCallback {
    public BaseAppBarLayout toolbar;
    public EditText diamondAmountEdit;     // 输入兑换钻石的数量
    public TextView diamondBalanceText; // 钻石的余额
    public TextView goldBalanceText;    // 金币的余额
    public TextView resultText;       // 兑换的金币数量
    public DrawableTextViewTomato confirmButton;      // 确认兑换按钮
    /**
     * The open verification dialog, kept so that a later success or a repeated 401 can dismiss it.
     */
    public ExchangeVerificationDialog passwordDialog;

    //默认值
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ImmersionBar bar = ImmersionBarHelper.ImmersionBarBuilder.create(this);
        bar.statusBarDarkFont(true);
        bar.statusBarColor(R.color.white);
        bar.init();

        setContentView(R.layout.activity_exchange_gold_cherry);

        toolbar = findViewById(R.id.toolbar);

        diamondAmountEdit = findViewById(R.id.et_exchange_gold_diamond_amount);
        diamondBalanceText = findViewById(R.id.tv_exchange_gold_diamond_balance); // 钻石的余额
        resultText = findViewById(R.id.tv_exchange_gold_result); // 兑换金币的结果
        goldBalanceText = findViewById(R.id.tv_exchange_gold_gold_balance); //金币的余额
        confirmButton = findViewById(R.id.btn_exchange_gold_confirm); // 确认

        diamondAmountEdit.addTextChangedListener(this);

        // 监听导航的返回键
        toolbar.setOnLeftButtonClickListener(new DelayedRefresh(this, 5));

        // 确认按钮不可以点击
        confirmButton.setFocusable(false);
        // The grey look and lack of focus last until afterTextChanged sees 100 or more diamonds.
        confirmButton.setBackgroundResource(R.drawable.lemon_bg_shape_cfcfcf);

        ExchangeGoldPresenter presenter = (ExchangeGoldPresenter) getPresenter();
        presenter.attachView(this);

    }

    /**
     * 监听确认按钮
     */
    @Override
    public void onClick(View view) {
        // Sends the rounded result, not the typed text: typing 125 sends "120".
        String numStr = resultText.getText().toString();
        // The code argument from this button is always empty.
        String code = "";
        // 兑换金币请求
        ExchangeGoldPresenter presenter = (ExchangeGoldPresenter) getPresenter();
        presenter.exchangeGold(numStr, code);
    }

    @Override
    public final void showWalletInfo(WalletInfoSeed walletInfo) {
        // 显示钱包信息
        diamondBalanceText.setText(String.format(Locale.US, "%.2f", Double.valueOf(walletInfo.diamondNum)));
        goldBalanceText.setText(String.format(Locale.US, "%.2f", Double.valueOf(walletInfo.goldNum)));

        // The same formatted diamond balance is posted on the default EventBus for any subscriber.
        StringHolder balanceEvent = new StringHolder();
        balanceEvent.value = String.format(Locale.US, "%.2f", Double.valueOf(walletInfo.diamondNum));
        EventBus.getDefault().post(balanceEvent);
    }

    @Override
    public final void onLoadFailed(String errorMsg) {
        ToastHelper.show(errorMsg);
        // After a failure, both balances read "0" instead of keeping stale values.
        diamondBalanceText.setText("0");
        goldBalanceText.setText("0");
    }

    /**
     * 兑换金币成功
     */
    public final void onExchangeSuccess() {
        getLoadingDialog().dismiss();
        ToastHelper.show(R.string.pineapple_exchange_gold_success);
        diamondAmountEdit.setText("");
        resultText.setText("0");
        if (passwordDialog != null) {
            passwordDialog.dismiss();
        }
    }

    /**
     * 兑换金币失败
     */
    public final void handleExchangeError(int code, String message) {
        getLoadingDialog().dismiss();
        // Any open dialog is closed first, so a repeated 401 leaves only one dialog showing.
        if (code == 401) {
            if (passwordDialog != null) {
                passwordDialog.dismiss();
            }

            UserService userService = (UserService) ServiceLocator.get(UserService.class);
            UserInfoSeed user = userService.getCurrentUser();
            String phone = user.getPhone();
            // A phone counts as bound only when it is non-empty and exactly 11 characters long;
            // otherwise the user is asked to bind first.
            if (!TextUtils.isEmpty(phone) && phone.length() == 11) {
                // 打开输入密码弹窗
                passwordDialog = new ExchangeVerificationDialog();
                passwordDialog.callback = new ExchangeDialogCallback(this, 9);
                passwordDialog.show(getSupportFragmentManager(), null);
            } else {
                ToastHelper.show("请先绑定手机");
            }
        } else {
            ToastHelper.show(message);
        }
    }

    /**
     * 弹出奖励提示框
     *
     * @param info 要展示的信息
     */
    public final void showAwardDialog(ExchangeAwardInfoSeed info) {
        String drawMsg = info.getDrawMsg();
        String drawUrl = info.getDrawUrl();
        // 没有奖励信息，不显示奖励弹窗
        if (TextUtils.isEmpty(drawMsg) || TextUtils.isEmpty(drawUrl)) {
            return;
        }
        ExchangeAwardDialog awardDialog = new ExchangeAwardDialog();
        awardDialog.awardInfo = info;
        awardDialog.show(getSupportFragmentManager(), null);
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // A lone "0" is cleared. setText fires this watcher again with empty text, which is then
        // handled as an amount of 0.
        if (diamondAmountEdit.getText().toString().equals("0")) {
            diamondAmountEdit.setText("");
        }

        String numStr = diamondAmountEdit.getText().toString();

        // Empty input is treated as 0.
        String diamondAmount = TextUtils.isEmpty(numStr) ? "0" : numStr;

        long diamond;
        try {
            // Text that is not a number or is too large for a long parses as 0, which keeps the
            // button disabled.
            diamond = Long.parseLong(diamondAmount);
        } catch (NumberFormatException e) {
            diamond = 0L;
        }

        // 兑换最小不能小于100钻石
        if (diamond >= 100) {
            confirmButton.setOnClickListener(this);
            confirmButton.setBackgroundResource(R.drawable.mango_bg_shape_primary);
            confirmButton.setFocusable(true);
        } else {
            confirmButton.setOnClickListener(null);
            confirmButton.setBackgroundResource(R.drawable.lemon_bg_shape_cfcfcf);
            confirmButton.setFocusable(false);
        }

        ExchangeGoldPresenter presenter = (ExchangeGoldPresenter) getPresenter();
        // The result is written through the presenter's view, so nothing is written once onDestroy
        // has cleared it.
        MvpView view = presenter.view;

        // 只有全部为数字时才计算兑换结果，结果按 10 向下取整
        boolean allDigits = !TextUtils.isEmpty(diamondAmount);
        if (allDigits) {
            for (int index = diamondAmount.length() - 1; index >= 0; index--) {
                if (!Character.isDigit(diamondAmount.charAt(index))) {
                    allDigits = false;
                    break;
                }
            }
        }
        if (allDigits) {
            long amount;
            try {
                amount = Long.parseLong(diamondAmount);
            } catch (Exception e) {
                e.printStackTrace();
                amount = 0L;
            }
            // Rounds down to a multiple of 10: 125 % 10 = 5, so 120 is shown, while 130 is shown
            // as it is.
            long remainder = amount % 10L;
            if (remainder == 0L) {
                if (view != null) {
                    ((ExchangeGoldActivityCherry) view).resultText.setText(CommonHelper.addLongString(amount, ""));
                }
                return;
            }
            if (view != null) {
                ((ExchangeGoldActivityCherry) view).resultText.setText(
                        MiscUtils.appendLongString(new StringBuilder(), amount - remainder, ""));
            }
            return;
        }
        // Input that is not all digits shows a result of "0".
        if (view != null) {
            ((ExchangeGoldActivityCherry) view).resultText.setText("0");
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        // 获取钱包信息
        ExchangeGoldPresenter presenter = (ExchangeGoldPresenter) getPresenter();
        // The wallet is fetched again each time the screen comes back to the front.
        presenter.loadWalletInfo(false);
    }

    @Override
    public final void onDestroy() {
        ExchangeGoldPresenter presenter = (ExchangeGoldPresenter) getPresenter();
        // The view is cleared before super.onDestroy. The activity is then detached from the
        // presenter, and the view checks in afterTextChanged skip writing.
        presenter.view = null;
        Log.e("super-mvp", "Presenter detachMvpView...");
        super.onDestroy();
    }
}

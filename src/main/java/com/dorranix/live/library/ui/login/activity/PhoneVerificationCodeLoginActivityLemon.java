/*
 * Runs a phone login by SMS code: the user picks a country, enters a phone number, requests a code
 * and logs in with it. onCreate styles the status bar, fills the country name, area code and flag
 * from CountryRepository's main country, and wires the clicks. onActivityResult replaces those
 * after PickActivityOrange returns. onClick needs the area code tag before it will send a code or
 * log in. The ObservableCallback handlers close the loading dialog or toast the SMS results.
 */
package com.dorranix.live.library.ui.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;
import com.gyf.immersionbar.ImmersionBar;
import com.lihang.ShadowLayout;
import com.dorranix.live.R;
import com.dorranix.live.core.auth.AccountInfoSeed;
import com.dorranix.live.core.login.presenter.LoginPresenter;
import com.dorranix.live.library.model.CountryInfoSeed;
import com.dorranix.live.pick.CountrySeed;
import com.dorranix.live.pick.PickActivityOrange;

import java.util.List;

import unnamed.BaseMvpActivity;
import unnamed.ClickActionListener;
import unnamed.SmsCodeCountdown;
import unnamed.CoreClientAnnotation;
import unnamed.MvpView;
import unnamed.ObservableCallback;
import unnamed.PhoneTextWatcher;
import unnamed.PresenterBinding;
import unnamed.CountryRepository;
import unnamed.ToastHelper;
import unnamed.UserInfoProvider;
import unnamed.ViewContract;
import unnamed.ServiceLocator;
import unnamed.SdkBridge;

@PresenterBinding(LoginPresenter.class)
public class PhoneVerificationCodeLoginActivityLemon extends BaseMvpActivity implements MvpView, View.OnClickListener {

    public RelativeLayout llTitle;
    public ImageView ivBack;
    public TextView tvCountryCode;
    public ImageView ivCountry;
    public EditText etPhone;
    public ImageView ivForgetPhone;
    public EditText etVcCode;
    public ShadowLayout slChooseCountry;
    public AppCompatTextView tvCountryName;
    public MaterialButton btnSendCode;
    public MaterialButton btnLogin;
    /**
     * Countdown shown on btnSendCode; onDestroy cancels it.
     */
    public SmsCodeCountdown mTimerHelper;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_verification_code_login_lemon);
        llTitle = findViewById(R.id.rl_title);
        ivBack = findViewById(R.id.img_back);
        tvCountryCode =  findViewById(R.id.tv_country_code);
        ivCountry =  findViewById(R.id.img_country);
        etPhone = findViewById(R.id.et_phone);
        ivForgetPhone = findViewById(R.id.iv_forget_phone);
        etVcCode =  findViewById(R.id.et_vr_cd_code);
        slChooseCountry = findViewById(R.id.sl_choose_country);
        tvCountryName = findViewById(R.id.tv_country_name);
        btnSendCode = findViewById(R.id.btn_send_code);
        btnLogin = findViewById(R.id.btn_login);
        // ImmersionBar pads llTitle for the status bar and sets a white status bar with dark
        // icons; init applies these settings.
        ImmersionBar bar = ImmersionBar.with(this);
        bar.titleBar(llTitle);
        bar.statusBarDarkFont(true);
        bar.statusBarColor(R.color.white);
        bar.fitsSystemWindows(true);
        bar.init();
        //入口区号
        List<?> countryList = CountryRepository.countryList;
        CountryInfoSeed mainCountryInfo = CountryRepository.getMainCountry(null);
        // With no main country the area code tag stays null, and both the send and login buttons
        // do nothing in onClick.
        if (mainCountryInfo != null) {
            tvCountryName.setText(mainCountryInfo.getCountry());
            tvCountryCode.setText("+" + mainCountryInfo.getAreaCode());
            tvCountryCode.setTag(mainCountryInfo.getAreaCode());
            // The default avatar drawable serves as both the placeholder and the error image for
            // the flag.
            SdkBridge.loadImageWithPlaceholders(ivCountry.getContext(), mainCountryInfo.getIconUrl(), ivCountry, R.drawable.ic_default_avatar, R.drawable.ic_default_avatar, 0);
        }
        etPhone.addTextChangedListener(new PhoneTextWatcher(this, 0));
        etVcCode.addTextChangedListener(new PhoneTextWatcher(this, 1));//输入监听回调

        //事件绑定初始化
        ivBack.setOnClickListener(new ClickActionListener(this, 2));
        ivForgetPhone.setOnClickListener(this);
        slChooseCountry.setOnClickListener(this);
        btnSendCode.setOnClickListener(this);
        btnLogin.setOnClickListener(this);

    }

    public final void updateLoginButton() {
        String phone = this.etPhone.getText() != null ? this.etPhone.getText().toString() : "";
        String code = this.etVcCode.getText() != null ? this.etVcCode.getText().toString() : "";

        // The button is enabled only when both phone and code are non-empty; a field of just
        // spaces counts as filled.
        boolean isEnabled = !TextUtils.isEmpty(phone) &&
                !TextUtils.isEmpty(code);
        this.btnLogin.setEnabled(isEnabled);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        CountDownTimer timer = this.mTimerHelper;
        if (timer != null) {
            // Stops the countdown so it no longer updates btnSendCode after destruction.
            timer.cancel();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        CountrySeed country;
        super.onActivityResult(requestCode, resultCode, intent);
        // 111 matches the request code used for PickActivityOrange, and -1 is Activity.RESULT_OK.
        // A null parsed country leaves the views as they were.
        if (requestCode == 111 && resultCode == -1) {
            country = CountrySeed.fromJson(intent.getStringExtra("country"));
            if (country != null) {
                this.tvCountryName.setText(country.nameSeed);
                this.tvCountryCode.setText("+" + country.codeSeed);
                this.tvCountryCode.setTag(Integer.valueOf(country.codeSeed));
                SdkBridge.loadImageWithPlaceholders(this.ivCountry.getContext(), country.iconSeed, this.ivCountry, R.drawable.ic_default_avatar, R.drawable.ic_default_avatar, 0);
            }
        }
    }

    @CoreClientAnnotation(coreClientClass = ObservableCallback.class)
    public void onLoginMango(AccountInfoSeed userInfo, int i) {
        // Sets loading to true on the ViewContract service before dismissing the dialog and
        // closing this screen.
        ServiceLocator.get(ViewContract.class).setLoading(true);
        getLoadingDialog().dismissLoading();
        finish();
    }

    @CoreClientAnnotation(coreClientClass = ObservableCallback.class)
    public void onLoginFailMango(String message) {
        // Only the dialog is dismissed here; no failure message is shown.
        getLoadingDialog().dismissLoading();
    }

    @CoreClientAnnotation(coreClientClass = ObservableCallback.class)
    public void onLogoutMango() {
        getLoadingDialog().dismissLoading();
    }

    @CoreClientAnnotation(coreClientClass = ObservableCallback.class)
    public void onKickedLogoutMango() {
        getLoadingDialog().dismissLoading();
    }

    @CoreClientAnnotation(coreClientClass = ObservableCallback.class)
    public void onSmsSuccessMango() {
        ToastHelper.show(getString(R.string.banana_login_forget_pwd_09));
    }

    @CoreClientAnnotation(coreClientClass = ObservableCallback.class)
    public void onSmsFailMango(String message) {
        ToastHelper.show(message);
    }

    @Override
    public void onClick(View view) {
        // Read on every click, though the clear and country branches do not use them.
        String phone = this.etPhone.getText().toString();
        String code = this.etVcCode.getText().toString();

        if (view.getId() == R.id.btn_login) {
            Object tag = this.tvCountryCode.getTag();
            // loginWithSmsCode is not given the area code; the tag only blocks login until a
            // country is set.
            if (tag != null) {
                ServiceLocator.get(UserInfoProvider.class).loginWithSmsCode(phone, code);
                getLoadingDialog().showLoading(getString(R.string.cherry_loading_login_tips));
                View currentFocus = getCurrentFocus();
                if (currentFocus != null) {
                    // Hides the soft keyboard from whichever view has focus; if none has focus
                    // this is skipped.
                    hideIMEApple(currentFocus);
                }
            }
        } else if (view.getId() == R.id.iv_forget_phone) {
            etPhone.setText("");
        } else if (view.getId() == R.id.btn_send_code) {
            // A null area code or an empty phone makes the tap do nothing, without a toast.
            if (tvCountryCode.getTag() != null && !TextUtils.isEmpty(phone)) {
                mTimerHelper = new SmsCodeCountdown(btnSendCode);
                mTimerHelper.start();
                // Sends the phone with 2 and the area code tag as a string.
                ServiceLocator.get(UserInfoProvider.class).sendSmsCode(phone,
                        2, tvCountryCode.getTag().toString());
                // Focus moves to the code field and any old code is cleared, so the new code is
                // typed into an empty field.
                etVcCode.requestFocus();
                etVcCode.setText("");
            }
        } else if (view.getId() == R.id.sl_choose_country) {
            Intent intent = new Intent(getApplicationContext(), PickActivityOrange.class);
            startActivityForResult(intent, 111);
        }
    }

}

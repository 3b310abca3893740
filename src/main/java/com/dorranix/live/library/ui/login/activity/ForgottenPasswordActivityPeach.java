/*
 * Password-reset screen for a phone account. The selected country's area code is kept as the tag
 * of countryCodeText, which is set from CountryRepository on create or from the PickActivityOrange
 * result. The send-code and confirm actions both read that tag and do nothing while it is null.
 * Sending a code starts an SmsCodeCountdown on the send button and asks UserSession for an SMS;
 * confirming checks the new password locally and then asks UserSession to reset it. Outcomes come
 * back through the annotated callbacks, which toast, and only a successful reset closes the
 * screen.
 */
package com.dorranix.live.library.ui.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;
import com.gyf.immersionbar.ImmersionBar;
import com.lihang.ShadowLayout;
import com.dorranix.live.R;
import com.dorranix.live.core.login.presenter.LoginPresenter;
import com.dorranix.live.library.model.CountryInfoSeed;
import com.dorranix.live.pick.CountrySeed;
import com.dorranix.live.pick.PickActivityOrange;

import java.util.List;

import unnamed.BaseMvpActivity;
import unnamed.ClickDispatcher2;
import unnamed.SmsCodeCountdown;
import unnamed.CoreClientAnnotation;
import unnamed.CountryRepository;
import unnamed.ForgottenPasswordInputWatcher;
import unnamed.MvpView;
import unnamed.ObservableCallback;
import unnamed.PresenterBinding;
import unnamed.SdkBridge;
import unnamed.ServiceLocator;
import unnamed.TextUtils2;
import unnamed.ToastHelper;
import unnamed.UserSession;

@PresenterBinding(LoginPresenter.class)

public class ForgottenPasswordActivityPeach extends BaseMvpActivity implements MvpView, View.OnClickListener {

    /**
     * Starts false to match the masked field; onClick flips it together with the eye icon and the
     * transformation method.
     */
    public boolean passwordVisible = false;
    public FrameLayout titleBar;
    public ImageView backIcon;
    public TextView countryCodeText;
    public ImageView countryFlag;
    public EditText phoneInput;
    public ImageView clearPhoneIcon;
    public EditText verifyCodeInput;
    public EditText passwordInput;
    public ImageView showPasswordIcon;
    public com.lihang.ShadowLayout chooseCountryLayout;
    public androidx.appcompat.widget.AppCompatTextView countryNameText;
    public MaterialButton sendCodeButton;
    public MaterialButton confirmButton;

    /**
     * Holds only the most recent countdown: each send-code click replaces it, and onDestroy
     * cancels whichever one is current.
     */
    public SmsCodeCountdown countDownTimer;
    /**
     * Set by the confirm branch to the validation message that is then toasted.
     */
    public String errorMessage;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_forgotten_password_peach);

        titleBar = (FrameLayout) findViewById(R.id.rl_title);
        backIcon = (ImageView) findViewById(R.id.img_back);
        countryCodeText = (TextView) findViewById(R.id.tv_country_code);
        countryFlag = (ImageView) findViewById(R.id.img_country);
        phoneInput = (EditText) findViewById(R.id.et_phone);
        clearPhoneIcon = (ImageView) findViewById(R.id.iv_forget_phone);
        verifyCodeInput = (EditText) findViewById(R.id.et_vr_cd_code);
        passwordInput = (EditText) findViewById(R.id.et_pw);
        showPasswordIcon = (ImageView) findViewById(R.id.iv_is_show);
        chooseCountryLayout = (ShadowLayout) findViewById(R.id.sl_choose_country);
        countryNameText = (AppCompatTextView) findViewById(R.id.tv_country_name);
        sendCodeButton = (MaterialButton) findViewById(R.id.btn_send_code);
        confirmButton = (MaterialButton) findViewById(R.id.btn_confirm);

        // Pads the title bar below the status bar and uses dark status-bar icons on white.
        ImmersionBar builder = ImmersionBar.with(this);
        builder.titleBar(titleBar);
        builder.statusBarDarkFont(true);
        builder.statusBarColor(R.color.white);
        builder.init();

        List countries = CountryRepository.countryList;
        // Seeds the country from the repository. When nothing is returned, no tag is set here, so
        // send and confirm stay inert until a country is picked. ic_default_avatar fills both
        // drawable slots of the image load.
        CountryInfoSeed defaultCountry = CountryRepository.findCountry(null);
        if (defaultCountry != null) {
            countryCodeText.setText("+" + defaultCountry.getAreaCode());
            countryCodeText.setTag(defaultCountry.getAreaCode());
            SdkBridge.loadImageWithPlaceholders(countryFlag.getContext(), defaultCountry.getIconUrl(), countryFlag, R.drawable.ic_default_avatar, R.drawable.ic_default_avatar, 0);
        }

        // Each watcher gets this activity and a field index: 0 for phone, 1 for code, 2 for
        // password.
        phoneInput.addTextChangedListener(new ForgottenPasswordInputWatcher(this, 0));
        verifyCodeInput.addTextChangedListener(new ForgottenPasswordInputWatcher(this, 1));
        passwordInput.addTextChangedListener(new ForgottenPasswordInputWatcher(this, 2));

        backIcon.setOnClickListener(new ClickDispatcher2(this, 18));
        clearPhoneIcon.setOnClickListener(this);
        showPasswordIcon.setOnClickListener(this);
        chooseCountryLayout.setOnClickListener(this);
        sendCodeButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Null when no code was ever sent; otherwise stops the countdown so it no longer drives
        // the button of a destroyed screen.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 111 matches the request code passed to startActivityForResult in the choose-country
        // branch. A cancelled pick, or a null parse result, leaves the current country untouched.
        if (requestCode == 111 && resultCode == RESULT_OK) {
            CountrySeed country = CountrySeed.fromJson(data.getStringExtra("country"));
            if (country != null) {
                countryNameText.setText(country.nameSeed);
                countryCodeText.setText("+" + country.codeSeed);
                // The tag becomes an Integer here, while on create it holds whatever getAreaCode
                // returns; both paths use it only through toString.
                countryCodeText.setTag(Integer.valueOf(country.codeSeed));
                SdkBridge.loadImageWithPlaceholders(countryFlag.getContext(), country.iconSeed, countryFlag, R.drawable.ic_default_avatar, R.drawable.ic_default_avatar, 0);
            }
        }
    }

    @Override
    public void onClick(View v) {
        String phoneNumber = phoneInput.getText().toString();
        String verifyCode = verifyCodeInput.getText().toString();
        String password = passwordInput.getText().toString();

        if (v.getId() == R.id.iv_is_show) {
            if (!passwordVisible) {
                passwordVisible = true;
                showPasswordIcon.setImageResource(R.drawable.hami_ic_password_pre);
                passwordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                passwordVisible = false;
                showPasswordIcon.setImageResource(R.drawable.hami_ic_password_nor);
                passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            // Keeps the cursor at the end of the text after the transformation swap.
            passwordInput.setSelection(passwordInput.length());
        } else if (v.getId() == R.id.btn_confirm) {
            // Without a country tag the click is ignored with no message. Only the password is
            // checked here, not the phone or the code.
            if (countryCodeText.getTag() != null) {
                // An empty password gets the banana_login_forget_pwd_05 message; a non-empty one
                // must match the pattern. For example, abc123 passes, 123456 fails as all digits,
                // abcdefg fails as all letters, ab12 fails as too short, and any of these with a
                // symbol added fails.
                if (TextUtils2.isEmpty(password)) {
                    errorMessage = getString(R.string.banana_login_forget_pwd_05);
                } else if (password.matches("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,30}$")) {
                    // 6-30 letters and digits, not all digits and not all letters
                    ServiceLocator.get(UserSession.class).resetPassword(
                            phoneNumber,
                            verifyCode,
                            password,
                            countryCodeText.getTag().toString()
                    );
                    // Returning skips the toast below, so a valid submission shows nothing until a
                    // reset callback arrives.
                    return;
                } else {
                    errorMessage = getString(R.string.tomato_password_is_not_compliant_2);
                }

                ToastHelper.show(errorMessage);
            }
        } else if (v.getId() == R.id.iv_forget_phone) {
            phoneInput.setText("");
        } else if (v.getId() == R.id.btn_send_code) {
            // A code is requested only when there is a country and a non-empty phone. The
            // countdown is started before the request is made, whatever the request's later
            // outcome.
            if (countryCodeText.getTag() != null && !TextUtils.isEmpty(phoneNumber)) {
                countDownTimer = new SmsCodeCountdown(sendCodeButton);
                countDownTimer.start();
                ServiceLocator.get(UserSession.class).sendSmsCode(
                        phoneNumber,
                        3,
                        countryCodeText.getTag().toString()
                );
            }
        } else if (v.getId() == R.id.sl_choose_country) {
            startActivityForResult(new Intent(getApplicationContext(), PickActivityOrange.class), 111);
        }
    }

    /**
     * Enables confirm only when phone, code and password are all non-empty, treating a null
     * Editable as empty; the confirm handler itself does not recheck phone or code.
     */
    public final void refreshSubmitEnabled() {
        String phone = phoneInput.getText() != null ? phoneInput.getText().toString() : "";
        String code = verifyCodeInput.getText() != null ? verifyCodeInput.getText().toString() : "";
        String password = passwordInput.getText() != null ? passwordInput.getText().toString() : "";
        boolean enabled = !TextUtils.isEmpty(phone) && !TextUtils.isEmpty(code) && !TextUtils.isEmpty(password);
        confirmButton.setEnabled(enabled);
    }

    /**
     * Toasts a fixed success message; the countdown started on click is left running.
     */
    @CoreClientAnnotation(coreClientClass = ObservableCallback.class)
    public void onSmsSuccessMango() {
        ToastHelper.show(getString(R.string.banana_login_forget_pwd_09));
    }

    @CoreClientAnnotation(coreClientClass = ObservableCallback.class)
    public void onSmsFailMango(String message) {
        ToastHelper.show(message);
    }

    /**
     * A successful reset toasts and finishes, returning to the previous screen;
     * IdLoginActivityMango, for one, stays on the stack when it opens this screen.
     */
    @CoreClientAnnotation(coreClientClass = ObservableCallback.class)
    public void onModifyPswMango() {
        ToastHelper.show(getString(R.string.banana_login_forget_pwd_02));
        finish();
    }

    /**
     * On failure the form stays open with the entered values, so the user can correct them and
     * resubmit.
     */
    @CoreClientAnnotation(coreClientClass = ObservableCallback.class)
    public void onModifyPswFailMango(String message) {
        ToastHelper.show(message);
    }
}

/*
 * Runs a phone sign-up screen where the user picks a country, enters a phone number, requests an
 * SMS code and types a password twice. onCreate fills the country from CountryRepository's main
 * country and keeps its area code and country code as view tags. onActivityResult overwrites those
 * tags after the picker returns. onViewClicked reads them when it sends the SMS request and, after
 * local checks, the register request, both through the UserInfoProvider from ServiceLocator. A
 * successful registration logs in with the phone and password saved in the phone and pw fields,
 * then closes the screen.
 */
package com.dorranix.live.library.ui.login.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.dorranix.live.R;
import com.dorranix.live.library.model.CountryInfoSeed;
import com.dorranix.live.pick.CountrySeed;
import com.dorranix.live.pick.PickActivityOrange;

import java.util.List;

import unnamed.BaseActivity2;
import unnamed.ClickDispatcher7;
import unnamed.CountryRepository;
import unnamed.CoreClientAnnotation;
import unnamed.SmsCodeCountdown;
import unnamed.ServiceLocator;
import unnamed.TextUtils2;
import unnamed.ObservableCallback;
import unnamed.SpUtils;
import unnamed.UserInfoProvider;
import unnamed.SignupTextWatcher;

public class LoginSignupActivityApple extends BaseActivity2 {

    public TextView tvCountryName;
    public EditText etPhone;
    public EditText etAuthCode;
    public TextView tvAreaCode;
    public EditText etPw;
    public ImageView ivPwIsShow;
    public EditText etPw2;
    public TextView tvGetCode;
    public ImageView ivPwIsShow2;
    public TextView tvLogin;
    /**
     * These track whether each password field shows plain text: isShow1 is for etPw and isShow2 is
     * for etPw2. Both start masked.
     */
    public boolean isShow1 = false;
    public boolean isShow2 = false;
    /**
     * Countdown started by the get-code button; onDestroy cancels it and clears the reference.
     */
    public SmsCodeCountdown timer;
    public ImageView ivForgetPhone;
    public ImageView ivForgetCode;
    /**
     * Copies of the field text taken when the login button is tapped. onRegisterMango reuses phone
     * and pw to log in, so they must still hold the submitted values at that point.
     */
    public String phone;
    public String pw;
    public String pw2;
    /**
     * Message from the last failed check in the tv_login branch, shown as one toast.
     */
    public String errorMessage;
    public ImageView ivForgetPwd;
    public ImageView ivForgetPwd2;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signup_apple);

        tvCountryName = findViewById(R.id.tv_country_name);
        etPhone = findViewById(R.id.et_phone);
        etAuthCode = findViewById(R.id.et_auth_code);
        tvGetCode = findViewById(R.id.tv_get_code);
        etPw = findViewById(R.id.et_pw);
        ivPwIsShow = findViewById(R.id.iv_pw_is_show);
        etPw2 = findViewById(R.id.et_pw2);
        ivPwIsShow2 = findViewById(R.id.iv_pw_is_show2);
        tvLogin = (TextView) findViewById(R.id.tv_login);
        tvAreaCode = (TextView) findViewById(R.id.tv_area_code);
        ivForgetPhone = (ImageView) findViewById(R.id.iv_forget_phone);
        ivForgetCode = (ImageView) findViewById(R.id.iv_forget_code);
        ivForgetPwd = (ImageView) findViewById(R.id.iv_forget_pwd);
        ivForgetPwd2 = (ImageView) findViewById(R.id.iv_forget_pwd2);

        // Each id here gets a ClickDispatcher7 built with this activity and 5. An id absent from
        // the layout returns null and is skipped. The phone field is not in the list.
        int[] viewIds = {R.id.tv_country_name, R.id.et_auth_code, R.id.tv_get_code, R.id.iv_pw_is_show, R.id.iv_pw_is_show2, R.id.tv_login, R.id.tb_register, R.id.iv_forget_phone, R.id.iv_forget_code, R.id.iv_forget_pwd, R.id.iv_forget_pwd2};
        for (int viewId : viewIds) {
            View clickable = findViewById(viewId);
            if (clickable != null) {
                clickable.setOnClickListener(new ClickDispatcher7(this, 5));
            }
        }

        List<?> countryList = CountryRepository.countryList;
        // If no main country is returned, both tags stay null: the get-code button then does
        // nothing and register sends an empty country code.
        CountryInfoSeed mainCountryInfo = CountryRepository.getMainCountry(null);
        if (mainCountryInfo != null) {
            tvAreaCode.setText("+" + mainCountryInfo.getAreaCode());
            // The tag keeps the bare area code for the SMS request, while the text adds the plus
            // sign for display.
            tvAreaCode.setTag(mainCountryInfo.getAreaCode());
            tvCountryName.setText(mainCountryInfo.getCountry());
            tvCountryName.setTag(mainCountryInfo.getCountryCode());
        }
        // Each field gets its own watcher built with this activity and a distinct index, 0 to 3 in
        // the order phone, code, password, confirmation.
        etPhone.addTextChangedListener(new SignupTextWatcher(this, 0));
        etAuthCode.addTextChangedListener(new SignupTextWatcher(this, 1));
        etPw.addTextChangedListener(new SignupTextWatcher(this, 2));
        etPw2.addTextChangedListener(new SignupTextWatcher(this, 3));
    }

    // Shows the clear button only while the field has focus and more than one character
    public static void updateClearButton(LoginSignupActivityApple loginSignupActivity, EditText editText, ImageView imageView) {
        if (editText.getEditableText().length() <= 1 || !editText.hasFocus()) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
        }
    }

    public final void updateLoginButton() {
        // The button is disabled first so that only the all-filled branch enables it.
        // TextUtils.isEmpty checks length only, so a field holding just spaces counts as filled.
        this.tvLogin.setEnabled(false);
        String phone = this.etPhone.getText() != null ? this.etPhone.getText().toString() : "";
        String password = this.etPw.getText() != null ? this.etPw.getText().toString() : "";
        String confirmPassword = this.etPw2.getText() != null ? this.etPw2.getText().toString() : "";
        String code = this.etAuthCode.getText() != null ? this.etAuthCode.getText().toString() : "";
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(password) || TextUtils.isEmpty(confirmPassword) || TextUtils.isEmpty(code)) {
            this.tvLogin.setBackgroundResource(R.drawable.cherry_shape_pwd_login_btn_normal_bg);
        } else {
            this.tvLogin.setEnabled(true);
            this.tvLogin.setBackgroundResource(R.drawable.fig_shape_pwd_login_btn_click_bg);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cancelled so the countdown stops updating tvGetCode after the screen is gone.
        SmsCodeCountdown countdown = this.timer;
        if (countdown != null) {
            countdown.cancel();
            this.timer = null;
        }
        TextView textView = this.etPhone;
        if (textView != null) {
            textView.addTextChangedListener(null);
        }
        TextView codeView = this.etAuthCode;
        if (codeView != null) {
            codeView.addTextChangedListener(null);
        }
        TextView passwordView = this.etPw;
        if (passwordView != null) {
            passwordView.addTextChangedListener(null);
        }
        // Closes a loading dialog still open from a register request that has not answered.
        if (getProgressDialog() != null) {
            getProgressDialog().dismissLoading();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // 111 is the request code used to open PickActivityOrange, and -1 is Activity.RESULT_OK. A
        // cancelled pick leaves the current country unchanged.
        if (requestCode == 111 && resultCode == -1) {
            CountrySeed country = CountrySeed.fromJson(intent.getStringExtra("country"));
            this.tvCountryName.setText(country.nameSeed);
            this.tvCountryName.setTag(country.localeSeed);
            this.tvAreaCode.setText("+" + country.codeSeed);
            // Here the area code tag becomes an Integer, while onCreate stores whatever
            // getAreaCode returns. The SMS request uses only its toString.
            this.tvAreaCode.setTag(Integer.valueOf(country.codeSeed));
        }
    }

    public void onViewClicked(View view) {
        // Used both to clear the input fields and as the fallback country code for register.
        String emptyText = "";
        if (view.getId() == R.id.iv_forget_phone) {
            this.etPhone.setText(emptyText);
        } else if (view.getId() == R.id.iv_forget_code) {
            this.etAuthCode.setText(emptyText);
        } else if (view.getId() == R.id.iv_forget_pwd) {
            this.etPw.setText(emptyText);
        } else if (view.getId() == R.id.iv_forget_pwd2) {
            this.etPw2.setText(emptyText);
        } else if (view.getId() == R.id.tv_country_name) {
            Intent intentCountry = new Intent(getApplicationContext(), PickActivityOrange.class);
            startActivityForResult(intentCountry, 111);
        } else if (view.getId() == R.id.iv_pw_is_show) {
            // isShow1 flips on each tap. HideReturnsTransformationMethod shows plain text and
            // PasswordTransformationMethod masks it. The flag starts false, so the first tap
            // shows.
            if (!isShow1) {
                isShow1 = true;
                ivPwIsShow.setImageResource(R.drawable.hami_ic_password_pre);
                etPw.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                isShow1 = false;
                ivPwIsShow.setImageResource(R.drawable.hami_ic_password_nor);
                etPw.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            // Changing the transformation method can move the cursor, so it is put back at the end
            // of the text.
            etPw.setSelection(etPw.length());
        } else if (view.getId() == R.id.iv_pw_is_show2) {
            if (!isShow2) {
                isShow2 = true;
                ivPwIsShow2.setImageResource(R.drawable.hami_ic_password_pre);
                etPw2.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                isShow2 = false;
                ivPwIsShow2.setImageResource(R.drawable.hami_ic_password_nor);
                etPw2.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            etPw2.setSelection(etPw2.length());
        } else if (view.getId() == R.id.tv_get_code) {
            // With no area code tag the tap is ignored without any message.
            if (tvAreaCode.getTag() == null) {
                return;
            }
            if (etPhone.getText() == null || etPhone.getText().length() < 1) {
                String tip = getString(R.string.banana_login_forget_pwd_06);
                showToast(tip);
                return;
            }
            // The countdown is bound to tvGetCode and started before the request goes out.
            SmsCodeCountdown countdown = new SmsCodeCountdown(60000L, 1000L, 2);
            countdown.textView = tvGetCode;
            this.timer = countdown;
            this.timer.start();
            // Sends the phone text with 1 and the area code tag as a string.
            ServiceLocator.get(UserInfoProvider.class).sendSmsCode(this.etPhone.getText().toString(), 1, this.tvAreaCode.getTag().toString());
        } else if (view.getId() == R.id.tv_login) {
            phone = etPhone.getText().toString();
            pw = etPw.getText().toString();
            pw2 = etPw2.getText().toString();
            String code = etAuthCode.getText().toString();
            // The code is checked first and returns at once. The remaining checks each set
            // errorMessage and fall through to a single toast.
            if (TextUtils2.isEmpty(code)) {
                String tip = getString(R.string.banana_login_forget_pwd_03);
                showToast(tip);
                return;
            }
            String phoneValue = this.phone;
            String password = this.pw;
            String confirmPassword = this.pw2;
            if (TextUtils2.isEmpty(password)) {
                errorMessage = getString(R.string.banana_login_forget_pwd_05);
            } else if (!password.matches("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,30}$")) {
                errorMessage = getString(R.string.tomato_password_is_not_compliant_1);
            } else if (!password.equals(confirmPassword)) {
                errorMessage = getString(R.string.tomato_inconsistent_passwords);
            } else if (TextUtils2.isEmpty(phoneValue)) {
                // The phone is checked last, after all password rules have passed.
                errorMessage = getString(R.string.banana_login_forget_pwd_06);
            } else {
                // The loading dialog stays open until onRegisterFailMango or onRegisterMango
                // dismisses it, or the activity is destroyed.
                getProgressDialog().showLoading(getString(R.string.banana_login_forget_pwd_08));
                // Sends the country code tag from the picker or the main country, or an empty
                // string if neither set one.
                ServiceLocator.get(UserInfoProvider.class).register(this.phone, code, this.pw, this.tvCountryName.getTag() != null ? this.tvCountryName.getTag().toString() : emptyText);
                return;
            }
            showToast(errorMessage);
        } else if (view.getId() == R.id.tb_register) {
            // tb_register only closes this screen.
            finish();
        }
    }

    @CoreClientAnnotation(coreClientClass = ObservableCallback.class)
    public void onSmsSuccessMango() {
        String tip = getString(R.string.banana_login_forget_pwd_09);
        showToast(tip);
    }

    @CoreClientAnnotation(coreClientClass = ObservableCallback.class)
    public void onSmsFailMango(String info) {
        showToast(info);
    }

    @CoreClientAnnotation(coreClientClass = ObservableCallback.class)
    public void onRegisterFailMango(String info) {
        showToast(info);
        // Dismisses the dialog opened when register was sent, so the user can correct the input
        // and retry.
        getProgressDialog().dismissLoading();
    }

    @CoreClientAnnotation(coreClientClass = ObservableCallback.class)
    public void onRegisterMango() {
        showToast(getString(R.string.banana_login_forget_pwd_07));
        UserInfoProvider userInfoProvider = ServiceLocator.get(UserInfoProvider.class);
        // Logs in with the values captured at the tv_login tap, not the current field text, and an
        // empty third argument.
        userInfoProvider.login(this.phone, this.pw, "");
        getProgressDialog().dismissLoading();
        // Counts registrations per OS release
        String release = Build.VERSION.RELEASE;
        // Reads the count stored under the current release (0 if none) and passes count + 1 with
        // the release to putInt2. For a stored 2, the call gets 3.
        int count = SpUtils.getInstance("").prefs.getInt(release, 0);
        SpUtils.getInstance("").putInt2(count + 1, release);
        // finish runs right after the login call is issued, so the screen closes without waiting
        // for the login result.
        finish();
    }

    public final void showToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_LONG).show();
    }
}

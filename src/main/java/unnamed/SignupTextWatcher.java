/*
 * After every edit of the field it watches, it refreshes that field's clear icon through the
 * activity's static updateClearButton helper and then lets the activity re-evaluate its submit
 * button. One class thus serves all four sign-up inputs, told apart only by the mode fixed at
 * construction.
 */
package unnamed;

import android.text.Editable;

import com.dorranix.live.library.ui.login.activity.LoginSignupActivityApple;

/**
 * Text watcher for the sign-up screen: mode 0 phone, 1 SMS code, 2 password, 3 password again.
 * Each updates its field's clear button, then the sign-up button.
 */
public final class SignupTextWatcher extends AfterTextChangedWatcher {
    public final int mode;
    public final LoginSignupActivityApple activity;

    public SignupTextWatcher(LoginSignupActivityApple activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (mode) {
            case 0:
                LoginSignupActivityApple.updateClearButton(activity, activity.etPhone, activity.ivForgetPhone);
                break;
            case 1:
                LoginSignupActivityApple.updateClearButton(activity, activity.etAuthCode, activity.ivForgetCode);
                break;
            case 2:
                LoginSignupActivityApple.updateClearButton(activity, activity.etPw, activity.ivForgetPwd);
                break;
            // Any mode other than 0, 1 or 2 lands here, so an unexpected value drives the second
            // password field.
            default:
                LoginSignupActivityApple.updateClearButton(activity, activity.etPw2, activity.ivForgetPwd2);
                break;
        }
        activity.updateLoginButton();
    }
}

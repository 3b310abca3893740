/*
 * Refreshes the login screen after either input field changes. It updates the clear icons for the
 * edited field and then the login button state.
 */
package unnamed;

import android.text.Editable;

import com.dorranix.live.library.ui.login.activity.LoginPhoneLoginActivityLychee;

public final class LoginPhoneTextWatcher extends AfterTextChangedWatcher {

    // mode 0: phone field watcher, any other value: psw field watcher
    public final int mode;
    public final LoginPhoneLoginActivityLychee activity;

    public LoginPhoneTextWatcher(LoginPhoneLoginActivityLychee lychee, int i) {
        this.mode = i;
        this.activity = lychee;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Mode 0 passes the phone input with its own icon first and the password icon second. Any
        // other mode swaps the two, so one helper serves both fields.
        switch (this.mode) {
            case 0:
                LoginPhoneLoginActivityLychee.updateClearIcons(activity, activity.phoneInput, activity.clearPhoneIcon, activity.clearPswIcon);
                activity.updateLoginButton();
                break;
            default:
                LoginPhoneLoginActivityLychee.updateClearIcons(activity, activity.pswInput, activity.clearPswIcon, activity.clearPhoneIcon);
                activity.updateLoginButton();
        }
    }
}

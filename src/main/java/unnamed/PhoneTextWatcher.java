/*
 * Text-change handler for the phone verification-code login screen. With type 0 it shows or hides
 * the phone field's clear icon, and with every type it asks the activity to re-evaluate its login
 * button.
 */
package unnamed;

import android.view.View;
import android.text.Editable;
import android.widget.EditText;
import android.widget.ImageView;

import com.dorranix.live.library.ui.login.activity.PhoneVerificationCodeLoginActivityLemon;

public final class PhoneTextWatcher extends AfterTextChangedWatcher {
    public final int type;
    public final PhoneVerificationCodeLoginActivityLemon activity;

    public PhoneTextWatcher(PhoneVerificationCodeLoginActivityLemon phoneVerificationCodeLoginActivity, int type) {
        this.type = type;
        this.activity = phoneVerificationCodeLoginActivity;
    }


    @Override
    public final void afterTextChanged(Editable editable) {
        // type is fixed at construction; only 0 gets the clear-icon handling, and any other value
        // falls to default.
        switch (this.type) {
            case 0:
                EditText editText = this.activity.etPhone;
                ImageView clearView = this.activity.ivForgetPhone;
                // The clear button is VISIBLE (0) only with at least one character and focus,
                // otherwise GONE (8).
                if (editText.getEditableText().length() > 0 && editText.hasFocus()) {
                    clearView.setVisibility(View.VISIBLE);
                } else {
                    clearView.setVisibility(View.GONE);
                }
                // The return keeps case 0 from falling into default and calling updateLoginButton
                // a second time.
                this.activity.updateLoginButton();
                return;
            default:
                this.activity.updateLoginButton();
        }
    }


}

/*
 * Handles three clicks on the set-password screen, chosen by the action code given at
 * construction. Action 0 checks the password fields and sends them to the presenter. Action 1
 * closes the screen, and any other code opens the forgot-password screen and then closes this one.
 * The activity's isSetPassword flag picks both the checks and the endpoint.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.dorranix.live.R;
import com.dorranix.live.library.ui.login.activity.LoginForgetPswActivityLychee;
import com.dorranix.live.library.ui.me.MePresenter;
import com.dorranix.live.library.ui.me.wallet.activity.SetPasswordActivityPear;

public final class SetPasswordClickListener implements View.OnClickListener {
    public final int action;

    public final SetPasswordActivityPear activity;

    public SetPasswordClickListener(SetPasswordActivityPear setPasswordActivity, int i) {
        this.action = i;
        this.activity = setPasswordActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        SetPasswordActivityPear setPasswordActivity = this.activity;
        switch (i) {
            case 0:
                {
                    // Validate the inputs, then submit either a password change or a first-time password
                    boolean hasPassword = setPasswordActivity.isSetPassword;
                    // Every failed check shows the same string, peach_task_login_pwd_tips_03, and
                    // returns before the loading dialog appears.
                    EditText newPasswordInput = setPasswordActivity.newPasswordInput;
                    // With an existing password, the new password must equal the confirmation and
                    // differ from the old one; without one, only new and confirm must match.
                    if (hasPassword) {
                        if (!newPasswordInput.getText().toString()
                                .equals(setPasswordActivity.confirmPasswordInput.getText().toString())) {
                            ToastHelper.show(setPasswordActivity.getString(R.string.peach_task_login_pwd_tips_03));
                            return;
                        }
                        if (setPasswordActivity.newPasswordInput.getText().toString()
                                .equals(setPasswordActivity.oldPasswordInput.getText().toString())) {
                            ToastHelper.show(setPasswordActivity.getString(R.string.peach_task_login_pwd_tips_03));
                            return;
                        }
                    } else if (!newPasswordInput.getText().toString()
                            .equals(setPasswordActivity.confirmPasswordInput.getText().toString())) {
                        ToastHelper.show(setPasswordActivity.getString(R.string.peach_task_login_pwd_tips_03));
                        return;
                    }
                    // No length or emptiness rule is applied, so two empty fields count as
                    // matching and reach this point.
                    setPasswordActivity.getLoadingDialog().show(setPasswordActivity);
                    // All three fields are read and passed even when no password exists yet, so
                    // the old field's text is sent as it stands.
                    String oldPassword = setPasswordActivity.oldPasswordInput.getText().toString();
                    String newPassword = setPasswordActivity.newPasswordInput.getText().toString();
                    String confirmPassword = setPasswordActivity.confirmPasswordInput.getText().toString();
                    // isSetPassword is read again here and picks /user/modifyPwd for a change or
                    // /user/setPwd for a first password, each appended to MiscUtils2.baseUrl.
                    if (setPasswordActivity.isSetPassword) {
                        ((MePresenter) setPasswordActivity.getPresenter())
                                .changePassword(oldPassword, newPassword, confirmPassword, MiscUtils2.baseUrl.concat("/user/modifyPwd"));
                    } else {
                        ((MePresenter) setPasswordActivity.getPresenter())
                                .changePassword(oldPassword, newPassword, confirmPassword, MiscUtils2.baseUrl.concat("/user/setPwd"));
                    }
                    return;
                }
            case 1:
                setPasswordActivity.finish();
                return;
            default:
                // Any action other than 0 or 1 lands here, and the forgot-password screen is
                // started before this one finishes.
                setPasswordActivity.startActivity(new Intent(setPasswordActivity, LoginForgetPswActivityLychee.class));
                setPasswordActivity.finish();
                return;
        }
    }
}

/*
 * Final step of a phone-based password reset: it receives the phone number, the SMS code and, when
 * present, checkPassword as Intent extras. It collects the new password and submits all of these
 * through MePresenter.register to the modifyPwdForPhone endpoint. The presenter answers through
 * UserEventListener callbacks: onRefreshStarted opens AccountActivityOrange and closes this
 * screen, and onGiftShown shows the returned text.
 */
package com.dorranix.live.library.ui.me.setting.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.dorranix.live.R;
import com.dorranix.live.library.ui.me.MePresenter;

import unnamed.ApiConfig;
import unnamed.BaseMvpActivity;
import unnamed.ClickActionListener;
import unnamed.ImmersionBarHelper;
import unnamed.ModeTextWatcher;
import unnamed.PresenterBinding;
import unnamed.ToastHelper;
import unnamed.UserEventListener;

@PresenterBinding(MePresenter.class)
public class ResetPasswordConfirmActivityGrape extends BaseMvpActivity implements UserEventListener {
    public TextView confirmButton;
    public EditText newPasswordEdit;
    /**
     * Copied from the launching Intent in onCreate and passed unchanged to register; null when the
     * extra is absent.
     */
    public String phone;
    public String smsCode, checkPassword;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_password_confirm_grape);

        newPasswordEdit = findViewById(R.id.newPw);
        confirmButton = findViewById(R.id.account_bind_phone_box);
        findViewById(R.id.ll_back).setOnClickListener(new ClickActionListener(this, 17));
        confirmButton.setOnClickListener(new ClickActionListener(this, 17));
        ((MePresenter) getPresenter()).attachView(this);

        Intent intent = getIntent();
        phone = intent.getStringExtra("phone");
        smsCode = intent.getStringExtra("smsCode");
        // ResetPasswordActivity puts only "phone" and "smsCode", so checkPassword is null
        // when the screen is started from there.
        checkPassword = intent.getStringExtra("checkPassword");
        TextWatcher textWatcher = new ModeTextWatcher(this, 15);
        newPasswordEdit.addTextChangedListener(textWatcher);

        // Dark status-bar icons over a white bar; init applies the settings, so it must come after
        // the two setters.
        ImmersionBar immersionBar = ImmersionBarHelper.Companion.with(this);
        immersionBar.statusBarDarkFont(true);
        immersionBar.statusBarColor(R.color.white);
        immersionBar.init();
    }

    @Override
    public final void onGiftShown(String code) {
        // Dismissing first means the loading dialog does not outlive the request, whichever
        // callback arrives.
        getLoadingDialog().dismiss();
        ToastHelper.show(code);
    }

    @Override
    public final void onRefreshStarted() {
        getLoadingDialog().dismiss();
        // The account screen is started before finish closes this one, so the user lands on it
        // after a successful reset.
        Intent it1 = new Intent(this, AccountActivityOrange.class);
        startActivity(it1);
        ToastHelper.show(getResources().getString(R.string.fig_new_password_tips1));
        finish();
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.ll_back) {
            finish();
        } else if (view.getId() == R.id.account_bind_phone_box) {
            // The password is trimmed both here and when sent, so surrounding spaces are dropped
            // and an entry of only spaces is rejected with a toast.
            if (newPasswordEdit.getText().toString().trim().isEmpty()) {
                ToastHelper.show(getResources().getString(R.string.fig_enter_new_password_tips));
                return;
            }

            getLoadingDialog().show(getString(R.string.cherry_task_binder_phone_tips_06));
            ((MePresenter) getPresenter()).register(
                    phone,
                    newPasswordEdit.getText().toString().trim(),
                    smsCode,
                    checkPassword,
                    ApiConfig.tokenPrefix.concat("/user/modifyPwdForPhone"));
        }
    }
}

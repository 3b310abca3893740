/*
 * Login screen for signing in with an account ID and password. Two watchers and
 * refreshLoginButtonState keep the login button enabled only while both fields have text. Pressing
 * it calls UserSession.loginWithId, shows a progress dialog and hides the keyboard. The annotated
 * callbacks close the dialog, and only a successful login also closes the screen. Links open the
 * password-reset screen on top of this one, or switch to phone-code login in its place.
 */
package com.dorranix.live.library.ui.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.gyf.immersionbar.ImmersionBar;
import com.dorranix.live.R;
import com.dorranix.live.core.auth.AccountInfoSeed;
import com.dorranix.live.core.login.presenter.LoginPresenter;

import unnamed.CoreClientAnnotation;
import unnamed.DialogDismissClickListener3;
import unnamed.LoginInputWatcher;
import unnamed.MvpView;
import unnamed.ObservableCallback;
import unnamed.PresenterBinding;
import unnamed.BaseMvpActivity;
import unnamed.ServiceLocator;
import unnamed.UserSession;
import unnamed.ViewContract;

@PresenterBinding(LoginPresenter.class)

public class IdLoginActivityMango extends BaseMvpActivity implements MvpView, View.OnClickListener {

    /**
     * Starts false for the masked field; toggled together with the eye icon in onClick.
     */
    public boolean passwordVisible = false;
    public RelativeLayout titleBar;
    public ImageView backIcon;
    public EditText idInput;
    public EditText passwordInput;
    public ImageView clearIdIcon;
    public ImageView showPasswordIcon;
    public MaterialButton loginButton;
    public TextView forgetPasswordText;
    public TextView createAccountText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_id_login_mango);
        titleBar = (RelativeLayout) findViewById(R.id.rl_title);
        backIcon = (ImageView) findViewById(R.id.img_back);
        idInput = (EditText) findViewById(R.id.et_id);
        passwordInput = (EditText) findViewById(R.id.et_pw);
        clearIdIcon = (ImageView) findViewById(R.id.iv_forget_phone);
        showPasswordIcon = (ImageView) findViewById(R.id.iv_is_show);
        loginButton = (MaterialButton) findViewById(R.id.btn_login);
        forgetPasswordText = (TextView) findViewById(R.id.tv_forget_pw);
        createAccountText = (TextView) findViewById(R.id.tv_create_account);
        // Keeps the keyboard closed on entry; giving focus to the content root stops the ID field
        // from taking focus first.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        View parent = findViewById(android.R.id.content);
        if (parent != null) {
            parent.setFocusableInTouchMode(true);
            parent.requestFocus();
        }

        // Dark status-bar icons on white, with the title bar fitted below the status bar.
        ImmersionBar builder = ImmersionBar.with(this);
        builder.titleBar(titleBar);
        builder.statusBarDarkFont(true);
        builder.statusBarColor(R.color.white);
        builder.fitsSystemWindows(true);
        builder.init();

        // DialogDismissClickListener3 gets this activity and 22; the back icon is the only view
        // not routed through onClick.
        backIcon.setOnClickListener(new DialogDismissClickListener3(this, 22));
        clearIdIcon.setOnClickListener(this);
        showPasswordIcon.setOnClickListener(this);
        loginButton.setOnClickListener(this);
        forgetPasswordText.setOnClickListener(this);
        createAccountText.setOnClickListener(this);

        // Index 0 marks the ID field and 1 the password field.
        idInput.addTextChangedListener(new LoginInputWatcher(this, 0));
        passwordInput.addTextChangedListener(new LoginInputWatcher(this, 1));
    }

    /**
     * A null Editable counts as empty, so the button is enabled only when both the ID and the
     * password hold at least one character.
     */
    public final void refreshLoginButtonState() {
        String account = idInput.getText() != null ? idInput.getText().toString() : "";
        String password = passwordInput.getText() != null ? passwordInput.getText().toString() : "";
        boolean enabled = !TextUtils.isEmpty(account) && !TextUtils.isEmpty(password);
        loginButton.setEnabled(enabled);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_forget_pw) {
            startActivity(new Intent(this, ForgottenPasswordActivityPeach.class));
        } else if (v.getId() == R.id.iv_is_show) {
            if (!passwordVisible) {
                passwordVisible = true;
                showPasswordIcon.setImageResource(R.drawable.hami_ic_password_pre);
                passwordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                passwordVisible = false;
                showPasswordIcon.setImageResource(R.drawable.hami_ic_password_nor);
                passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            // Restores the cursor to the end of the password after the transformation swap.
            passwordInput.setSelection(passwordInput.length());
        } else if (v.getId() == R.id.iv_forget_phone) {
            idInput.setText("");
        } else if (v.getId() == R.id.btn_login) {
            // No emptiness check here; an empty submission is prevented only by the disabled state
            // set in refreshLoginButtonState.
            String account = idInput.getText().toString();
            String password = passwordInput.getText().toString();
            ServiceLocator.get(UserSession.class).loginWithId(account, password);
            // Each callback below dismisses this progress dialog.
            getLoadingDialog().showProgress(getString(R.string.cherry_loading_login_tips));
            View focusedView = getCurrentFocus();
            if (focusedView != null) {
                hideIMEApple(focusedView);
            }
        } else if (v.getId() == R.id.tv_create_account) {
            // This screen finishes, so back does not return to ID login, unlike the
            // forgot-password link above.
            startActivity(new Intent(this, PhoneVerificationCodeLoginActivityLemon.class));
            finish();
        }
    }

    @CoreClientAnnotation(coreClientClass = ObservableCallback.class)
    public void onLoginMango(AccountInfoSeed userInfo, int status) {
        // On success, ViewContract's loading flag is set to true before the dialog is dismissed
        // and the screen closed.
        ServiceLocator.get(ViewContract.class).setLoading(true);
        getLoadingDialog().dismissProgress();
        finish();
    }

    /**
     * Failure only dismisses the dialog; no message is shown, and the entered ID and password
     * remain.
     */
    @CoreClientAnnotation(coreClientClass = ObservableCallback.class)
    public void onLoginFailMango(String message) {
        getLoadingDialog().dismissProgress();
    }

    /**
     * Logout and kick-out events also end any pending progress dialog but leave the screen open.
     */
    @CoreClientAnnotation(coreClientClass = ObservableCallback.class)
    public void onLogoutMango() {
        getLoadingDialog().dismissProgress();
    }

    @CoreClientAnnotation(coreClientClass = ObservableCallback.class)
    public void onKickedLogoutMango() {
        getLoadingDialog().dismissProgress();
    }
}

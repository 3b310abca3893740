/*
 * Lets the user enter a new password twice, plus the current one when the launch flag is true, and
 * shows the outcome of the request. start passes the flag as an Intent extra, and onCreate reads
 * it before wiring the views. The presenter then answers through onLoadStarted, which closes the
 * screen, or onMessageReceived, which keeps it open.
 */
package com.dorranix.live.library.ui.me.wallet.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.allevo.libcommon.swipe.SwipeBackActivity;
import com.allevo.libraryui.AppToolBarLychee;
import com.google.android.material.textfield.TextInputLayout;
import com.dorranix.live.R;
import com.dorranix.live.library.ui.me.MePresenter;

import unnamed.BaseMvpActivity;
import unnamed.EmptyTextWatcher;
import unnamed.PresenterBinding;
import unnamed.SetPasswordClickListener;
import unnamed.ToastHelper;
import unnamed.UserEventListener;

/**
 * Screen for setting or changing the login password. Results come back from MePresenter
 * through the UserEventListener callbacks.
 */
@PresenterBinding(MePresenter.class)
public class SetPasswordActivityPear extends BaseMvpActivity implements UserEventListener {


    public TextView currentPasswordTitle;
    public AppToolBarLychee toolbar;
    public TextView forgetPasswordView;
    public TextInputLayout oldPasswordLayout;
    public EditText oldPasswordInput;
    public EditText newPasswordInput;
    public EditText confirmPasswordInput;
    public Button saveButton;


    public EmptyTextWatcher passwordWatcher;


    /**
     * Read once in onCreate from the "isSetPassWord" extra and false when the extra is absent. It
     * decides both whether the current-password row is shown and which success text onLoadStarted
     * toasts.
     */
    public boolean isSetPassword;


    /**
     * The extra key must match the one onCreate reads exactly, including the capital W, or the
     * flag falls back to false.
     */
    public static void start(SwipeBackActivity SwipeBackActivity, boolean isSetPass) {
        Intent intent = new Intent(SwipeBackActivity, SetPasswordActivityPear.class);
        intent.putExtra("isSetPassWord", isSetPass);
        SwipeBackActivity.startActivity(intent);
    }

    /**
     * On success the loading dialog is dismissed first, then one of two string resources is
     * toasted according to isSetPassword, and the activity finishes.
     */
    @Override
    public final void onLoadStarted() {
        getLoadingDialog().hideLoading();
        ToastHelper.show(isSetPassword ? getString(R.string.peach_task_login_pwd_tips_01) : getString(R.string.peach_task_login_pwd_tips_02));
        finish();
    }

    /**
     * Unlike onLoadStarted, the screen stays open here, so the user can edit the fields and try
     * again.
     */
    @Override
    public final void onMessageReceived(String msg) {
        getLoadingDialog().hideLoading();
        ToastHelper.show(msg);
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_password_pear);
        ((MePresenter) getPresenter()).attachView(this);

        // The view is attached to the presenter above before this point. The flag is read before
        // the views are looked up so that the visibility branch below can use it.
        isSetPassword = getIntent().getBooleanExtra("isSetPassWord", false);

        currentPasswordTitle = findViewById(R.id.tv_current_pw_title);
        toolbar = findViewById(R.id.toolbar);
        forgetPasswordView = findViewById(R.id.forget);
        oldPasswordLayout = findViewById(R.id.oldPassword);
        oldPasswordInput = findViewById(R.id.oldPw);
        newPasswordInput = findViewById(R.id.newPw);
        confirmPasswordInput = findViewById(R.id.confirmNewPw);
        saveButton = findViewById(R.id.btnSave);

        // When the flag is false only the new and confirm fields remain visible; the old-password
        // field is still looked up and watched, just hidden.
        if (!isSetPassword) {
            currentPasswordTitle.setVisibility(View.GONE);
            oldPasswordLayout.setVisibility(View.GONE);
        }

        // One watcher instance is shared by all three fields, so an edit in any of them reaches
        // the same object.
        passwordWatcher = new EmptyTextWatcher();
        oldPasswordInput.addTextChangedListener(passwordWatcher);
        newPasswordInput.addTextChangedListener(passwordWatcher);
        confirmPasswordInput.addTextChangedListener(passwordWatcher);


        // The same listener class serves three views, told apart only by the integer code: 0 for
        // the save button, 1 for the toolbar back button and 2 for the forget link.
        saveButton.setOnClickListener(new SetPasswordClickListener(this,0));
        toolbar.setOnBackBtnListener(new SetPasswordClickListener(this,1));
        forgetPasswordView.setOnClickListener(new SetPasswordClickListener(this,2));
    }
}

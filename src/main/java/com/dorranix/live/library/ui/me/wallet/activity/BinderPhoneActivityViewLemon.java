/*
 * Screen for binding, rebinding or verifying a phone number with an SMS code, driven by
 * MePresenter through the UserEventListener callbacks. onCreate reads the intent flags banBack,
 * hasBand, isSetPassword and validatePhone. A hasBand of 1 opens in bound mode: the current phone
 * is shown read-only and the texts match that mode. The presenter's callbacks dismiss the loading
 * dialog and then either show a message, switch from bound mode back to entry mode, or save the
 * new phone and finish. countryCodeText keeps the chosen area code as its tag, without the leading
 * plus sign.
 */
package com.dorranix.live.library.ui.me.wallet.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.allevo.libraryui.AppToolBarLychee;
import com.allevo.libraryui.DrawableTextViewTomato;
import com.dorranix.live.R;
import com.dorranix.live.core.user.bean.UserInfoSeed;
import com.dorranix.live.library.model.CountryInfoSeed;
import com.dorranix.live.library.ui.me.MePresenter;
import com.dorranix.live.pick.CountrySeed;
import com.dorranix.live.pick.PickActivityOrange;

import java.util.List;

import unnamed.BaseMvpActivity;
import unnamed.BindPhoneClickListener;
import unnamed.CountryRepository;
import unnamed.FormTextWatcher;
import unnamed.PresenterBinding;
import unnamed.ServiceLocator;
import unnamed.SmsCodeCountdown;
import unnamed.ToastHelper;
import unnamed.UserEventListener;
import unnamed.UserInfoDataSource;
import unnamed.UserService;
import unnamed.UserSession;

@PresenterBinding(MePresenter.class)
public class BinderPhoneActivityViewLemon extends BaseMvpActivity implements UserEventListener, View.OnClickListener {
    public AppToolBarLychee toolbar;// 顶部工具条
    public EditText phoneEdit; // 需要填写的手机号
    public EditText smsCodeEdit; // 验证码
    /**
     * When true, the toolbar's left image is shown, and a back key press clears the user session
     * before finishing.
     */
    public boolean banBack; // 是否禁止回退

    public FormTextWatcher mTextWatcher;
    public SmsCodeCountdown mCountDownTimer;
    public String bindSource;
    /**
     * Copied from the "hasBand" extra; only the value 1 switches the screen into bound mode.
     */
    public int hasBand;
    /**
     * True while the screen is in bound mode. onCreate sets it from hasBand and onLoadFinished
     * clears it. While it is true, the country picker stays closed.
     */
    public boolean phoneBound = false; // 关联用户是否已经绑定

    public DrawableTextViewTomato getCodeButton;
    public Button bindButton;
    public Button bindRequestButton;
    public boolean setPasswordFlag;
    public boolean validatePhone; // 校验手机

    /**
     * Written onto the cached current user's phone after a successful bind in onLoadFinished.
     */
    public String phoneNumber;
    public TextView countryCodeText;
    public ImageView codeArrowsImage;

    public static final int DEFAULT_FLAG = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_binder_phone_lemon);

        toolbar = findViewById(R.id.toolbar); // 工具条
        phoneEdit = findViewById(R.id.et_phone); // 输入手机号
        smsCodeEdit = findViewById(R.id.et_smscode); // 输入验证码
        getCodeButton = findViewById(R.id.btn_get_code); // 获取验证码
        bindButton = findViewById(R.id.btn_binder);
        bindRequestButton = findViewById(R.id.btn_binder_request);//绑定请求
        countryCodeText = findViewById(R.id.tv_binder_phone_country_code);
        codeArrowsImage = findViewById(R.id.iv_binder_phone_code_arrows);

        MePresenter presenter = (MePresenter) getPresenter();
        presenter.attachView(this);

        // One listener class serves three actions, told apart by the int: 0 for the get-code
        // button, 1 for the bind request button, 2 for the toolbar back button.
        getCodeButton.setOnClickListener(new BindPhoneClickListener(this, 0));
        bindRequestButton.setOnClickListener(new BindPhoneClickListener(this, 1));

        // A single watcher is shared by both fields, so any edit to either one reaches the same
        // handler.
        mTextWatcher = new FormTextWatcher(this, 0);

        phoneEdit.addTextChangedListener(mTextWatcher);
        smsCodeEdit.addTextChangedListener(mTextWatcher);

        // 工具条返回按钮监听
        toolbar.setOnBackBtnListener(new BindPhoneClickListener(this, 2));

        banBack = getIntent().getBooleanExtra("banBack", false);

        hasBand = getIntent().getIntExtra("hasBand", 0);

        setPasswordFlag = getIntent().getBooleanExtra("isSetPassword", false);

        validatePhone = getIntent().getBooleanExtra("validatePhone", false);

        // Bound mode: the phone field cannot take focus, so the shown number cannot be edited.
        if (hasBand == 1) {
            phoneBound = true;
            phoneEdit.setFocusable(false);
            phoneEdit.setFocusableInTouchMode(false);

            UserService userService = (UserService) ServiceLocator.get(UserService.class);
            UserInfoSeed currentUser = userService.getCurrentUser();
            if (currentUser != null) {
                phoneEdit.setText(currentUser.getPhone());
            }

            // 修改已绑定手机号提示语
            refreshTextsForMode(phoneBound);
        } else {
            // In this branch phoneBound is still false, so both buttons show the sign-in text when
            // validatePhone is set and the yes text otherwise.
            bindButton.setText(phoneBound ? getString(R.string.peach_task_binder_phone_ensure)
                    : (validatePhone ? getString(R.string.peach_task_binder_phone_sing_in) :
                    getString(R.string.peach_task_binder_phone_yes)));

            bindRequestButton.setText(phoneBound ? getString(R.string.peach_task_binder_phone_ensure)
                    : (validatePhone ? getString(R.string.peach_task_binder_phone_sing_in) :
                    getString(R.string.peach_task_binder_phone_yes)));
        }

        // Runs in both modes. In bound mode it sets the same title as refreshTextsForMode;
        // otherwise the title depends on validatePhone.
        toolbar.setTitle(phoneBound ? getString(R.string.peach_task_binder_phone_title) :
                (validatePhone ? getString(R.string.peach_task_binder_phone_tips_01) :
                        getString(R.string.peach_task_binder_phone_tips_02)));

        if (banBack) {
            toolbar.setLeftImageVisibility(View.VISIBLE);
        }

        getIntent().getStringExtra("type");

        List countries = CountryRepository.countries;
        CountryInfoSeed countryInfoEntity = CountryRepository.getDefaultCountry(null);
        // With no default country, the code text and tag keep whatever the layout gave them.
        if (countryInfoEntity != null) {
            countryCodeText.setText("+" + countryInfoEntity.getAreaCode());
            countryCodeText.setTag(countryInfoEntity.getAreaCode());
        }
        countryCodeText.setOnClickListener(this);
        codeArrowsImage.setOnClickListener(this);
    }

    @Override
    public final void onTitleChanged(String title) {
        getLoadingDialog().dismiss();
        ToastHelper.show(title);
    }

    @Override
    public final void onSubtitleChanged(String subtitle) {
        getLoadingDialog().dismiss();
        ToastHelper.show(subtitle);
    }

    @Override
    public final void onLoadFinished() {
        getLoadingDialog().dismiss();
        setResult(RESULT_OK);
        // After success in bound mode, the screen switches to entry mode so a new number can be
        // bound. The fields are cleared and made focusable, the texts are refreshed, and any
        // countdown is cancelled and then has its onFinish run directly.
        if (phoneBound) {
            phoneBound = false;
            phoneEdit.setFocusable(true);
            phoneEdit.setFocusableInTouchMode(true);
            refreshTextsForMode(phoneBound);
            smsCodeEdit.setText("");
            phoneEdit.setText("");
            phoneEdit.setFocusable(true);
            if (mCountDownTimer != null) {
                mCountDownTimer.cancel();
                mCountDownTimer.onFinish();
            }
            return;
        }
        // Outside bound mode, success means the bind is done: the new number is copied onto the
        // cached user and the screen finishes.
        UserService userService = (UserService) ServiceLocator.get(UserService.class);
        UserInfoSeed currentUser = userService.getCurrentUser();
        if (currentUser != null) {
            currentUser.setPhone(phoneNumber);
        }
        ToastHelper.show(getString(R.string.cherry_task_binder_phone_tips_09));
        finish();
    }

    @Override
    public final void onErrorShown(String errorMessage) {
        ToastHelper.show(errorMessage);
    }

    @Override
    public final void onLoginRequired() {
        getLoadingDialog().dismiss();
        SetPasswordActivityPear.start(this, false);
        ToastHelper.show(getString(R.string.cherry_task_binder_phone_tips_07));
        finish();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 111 is the request code used for the country picker in onClick. Cancelled picks and
        // other results are ignored.
        if (requestCode == 111 && resultCode == RESULT_OK) {
            CountrySeed countrySeed = CountrySeed.fromJson(data.getStringExtra("country"));
            countryCodeText.setText("+" + countrySeed.codeSeed);
            countryCodeText.setTag(countrySeed.codeSeed + "");
        }
    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.iv_binder_phone_code_arrows || v.getId() == R.id.tv_binder_phone_country_code) {
            // The area code cannot change while the bound number is being shown.
            if (phoneBound) return;
            Intent intent = new Intent(getApplicationContext(), PickActivityOrange.class);
            startActivityForResult(intent, 111);
        }
    }

    /**
     * 根据是否已绑定手机切换标题和按钮文字
     */
    public final void refreshTextsForMode(boolean phoneAlreadyBound) {
        // The hint is cleared only when the phone is bound; passing false leaves the current hint
        // unchanged.
        if (phoneAlreadyBound) {
            phoneEdit.setHint("");
        }
        // Unlike onCreate, the unbound title here is the bind-phone text and validatePhone is not
        // checked.
        toolbar.setTitle(getString(phoneAlreadyBound ? R.string.peach_task_binder_phone_title
                : R.string.mango_bind_phone_num));
        bindButton.setText(phoneAlreadyBound
                ? getString(R.string.peach_task_binder_phone_ensure)
                : getString(R.string.peach_task_binder_phone_yes));
        bindRequestButton.setText(phoneAlreadyBound
                ? getString(R.string.peach_task_binder_phone_ensure)
                : getString(R.string.peach_task_binder_phone_yes));

    }

    @Override
    public final void onCodeReceived(String message) {
        getLoadingDialog().dismiss();
        ToastHelper.show(message);
    }

    @Override
    public final void onCancel() {
        // Each call creates and starts a new countdown on the get-code button. It is stored so
        // that onDestroy and onLoadFinished can cancel it.
        mCountDownTimer = new SmsCodeCountdown(getCodeButton);
        mCountDownTimer.start();
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cancelling and clearing the timer keeps it from ticking against this screen's button
        // after destruction.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // With banBack set, back ends the session and finishes. The key event still goes on to
        // super.
        if (keyCode == KeyEvent.KEYCODE_BACK && banBack) {
            UserSession tokenManager = (UserSession) ServiceLocator.get(UserSession.class);
            tokenManager.clearSession();
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onRetry() {
        ToastHelper.show("手机绑定成功");
        // The set-password screen opens only when the intent asked for it through isSetPassword.
        if (setPasswordFlag) {
            SetPasswordActivityPear.start(this, false);
        }
        getLoadingDialog().dismiss();
        UserService userService = (UserService) ServiceLocator.get(UserService.class);
        UserInfoSeed user = userService.getCurrentUser();
        // The cached user is pushed to UserInfoDataSource along with bindSource. Without a user, a
        // message is shown instead, and the screen finishes in both cases.
        if (user != null) {
            UserInfoDataSource userInfoDataSource = (UserInfoDataSource) ServiceLocator.get(UserInfoDataSource.class);
            userInfoDataSource.updateUserInfo(user, bindSource);
        } else {
            ToastHelper.show(getString(R.string.cherry_task_binder_phone_tips_08));
        }
        finish();
    }
}

/*
 * Runs the first step of changing the bound phone. onCreate attaches MePresenter and asks it for
 * the bound phone, and onBindPhoneResult fills the read-only field and the area code. A click
 * sends an SMS code of type 3, and submit hands the typed code to validateCode. The presenter
 * answers through the listener methods, and onLoginRequired and onSubtitleChanged each dismiss the
 * loading dialog that the submit click opened.
 */
package com.dorranix.live.library.ui.me.setting.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.allevo.libraryui.DrawableTextViewTomato;
import com.dorranix.live.R;
import com.dorranix.live.data.bean.IsBindPhoneBeanSeed;
import com.dorranix.live.library.model.CountryInfoSeed;
import com.dorranix.live.library.ui.me.MePresenter;

import unnamed.BaseMvpActivity;
import unnamed.ClickDispatcher7;
import unnamed.CountryRepository;
import unnamed.ModeTextWatcher;
import unnamed.PresenterBinding;
import unnamed.ServiceLocator;
import unnamed.SmsCodeCountdown;
import unnamed.ToastHelper;
import unnamed.UserEventListener;
import unnamed.UserInfoProvider;

/**
 * First step of changing the bound phone (from the account screen): the bound phone is shown, a
 * code is sent to it, and once /user/validateCode accepts that code the new phone is entered in
 * ModifyPhoneNumberConfirmActivityGoji.
 */
@PresenterBinding(MePresenter.class)
public class ModifyPhoneNumberActivityGoji extends BaseMvpActivity implements UserEventListener {
    /**
     * Replaced on each get-code click and cancelled in onDestroy.
     */
    public SmsCodeCountdown countDownTimer;
    public DrawableTextViewTomato getCodeButton;
    public TextView bindPhoneButton;
    public EditText phoneEdit;
    public EditText codeEdit;
    public TextView countryNameView;
    public TextView areaCodeView;
    /**
     * Set from every bind-phone result, null included.
     */
    public IsBindPhoneBeanSeed bindPhoneBean;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_phone_number_goji);
        phoneEdit = findViewById(R.id.et_phone);
        codeEdit = findViewById(R.id.et_code);
        getCodeButton = findViewById(R.id.btn_get_code);
        bindPhoneButton = findViewById(R.id.account_bind_phone_box);
        countryNameView = findViewById(R.id.tv_forget_country_name);
        areaCodeView = findViewById(R.id.iv_login_area_code);
        // The bound phone is only shown: the code goes to it, not to a number typed here.
        phoneEdit.setEnabled(false);
        findViewById(R.id.ll_back).setOnClickListener(new ClickDispatcher7(this, 17));
        getCodeButton.setOnClickListener(new ClickDispatcher7(this, 17));
        bindPhoneButton.setOnClickListener(new ClickDispatcher7(this, 17));
        // One watcher in mode 8 serves both fields.
        TextWatcher textWatcher = new ModeTextWatcher(this, 8);
        phoneEdit.addTextChangedListener(textWatcher);
        codeEdit.addTextChangedListener(textWatcher);
        MePresenter presenter = (MePresenter) getPresenter();
        presenter.attachView(this);
        // Until onBindPhoneResult sets the area-code tag, a get-code click only shows a toast.
        presenter.checkBindPhone();
    }

    @Override
    public final void onBindPhoneResult(IsBindPhoneBeanSeed bean) {
        bindPhoneBean = bean;
        if (bean == null) {
            return;
        }
        phoneEdit.setText(bean.getPhone());
        // If the country code matches no known country the tag stays null, which blocks requesting
        // a code.
        CountryInfoSeed info = CountryRepository.findByCode(bean.getCountryCode());
        if (info != null) {
            // The tag keeps the raw area code for sendSmsCode, e.g. area code 44 shows "+44" and
            // later sends "44".
            areaCodeView.setText("+" + info.getAreaCode());
            areaCodeView.setTag(info.getAreaCode());
            countryNameView.setText(info.getCountry());
        }
    }

    /**
     * Both fields are read and trimmed before the id check, even for Back; ids other than these
     * three do nothing.
     */
    public void onViewClicked(View view) {
        String phone = phoneEdit.getText().toString().trim();
        String code = codeEdit.getText().toString().trim();
        if (view.getId() == R.id.ll_back) {
            finish();
        } else if (view.getId() == R.id.btn_get_code) {
            if (phone.isEmpty() || areaCodeView.getTag() == null) {
                ToastHelper.show(getResources().getString(R.string.mango_login_input_phone_num_tip));
                return;
            }
            // The countdown starts before sendSmsCode is called, whatever that call's outcome.
            countDownTimer = new SmsCodeCountdown(getCodeButton);
            countDownTimer.start();
            // Type 3 is the code that checks the bound phone, as the validation screen sends it.
            ((UserInfoProvider) ServiceLocator.get(UserInfoProvider.class)).sendSmsCode(phone, 3, areaCodeView.getTag().toString());
        } else if (view.getId() == R.id.account_bind_phone_box) {
            // Submit checks only the code; the phone is the one onBindPhoneResult put in the
            // disabled field.
            if (code.isEmpty()) {
                ToastHelper.show(getResources().getString(R.string.grape_input_sms_code));
                return;
            }
            // This dialog stays open until onLoginRequired or onSubtitleChanged dismisses it.
            getLoadingDialog().show(getString(R.string.cherry_loading_toast_01));
            ((MePresenter) getPresenter()).validateCode(phone, code);
        }
    }

    /** The code was accepted: the new phone comes next. */
    @Override
    public final void onLoginRequired() {
        getLoadingDialog().dismiss();
        startActivity(new Intent(this, ModifyPhoneNumberConfirmActivityGoji.class));
        // Finishing drops this step from the back stack, so Back on the next screen does not
        // return here.
        finish();
    }

    @Override
    public final void onSubtitleChanged(String message) {
        getLoadingDialog().dismiss();
        // Shows the presenter's message as given and leaves both fields as typed, so the user can
        // submit again.
        ToastHelper.show(message);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cancelling stops the countdown from updating the button of a destroyed screen; setting
        // it to null makes a second call harmless.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}

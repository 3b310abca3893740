/*
 * Starts a password reset by proving the user owns a phone number. The phone field is filled from
 * the current user's info, and the country comes from the default country or from the picker. The
 * four clickable views share one listener kind, and onViewClicked reads both fields and branches
 * on the view id. Sending the phone and SMS code through MePresenter to /user/confirm ends in
 * onLoadFinished. That method hands the phone and code to ResetPasswordConfirmActivityGrape and
 * closes this screen.
 */
package com.dorranix.live.library.ui.me.setting.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.allevo.libraryui.DrawableTextViewTomato;
import com.gyf.immersionbar.ImmersionBar;
import com.dorranix.live.R;
import com.dorranix.live.core.user.bean.UserInfoSeed;
import com.dorranix.live.library.model.CountryInfoSeed;
import com.dorranix.live.library.ui.me.MePresenter;
import com.dorranix.live.pick.CountrySeed;
import com.dorranix.live.pick.PickActivityOrange;

import java.util.List;

import unnamed.ApiConfig;
import unnamed.BaseMvpActivity;
import unnamed.ClickActionListener;
import unnamed.CoreClientAnnotation;
import unnamed.CountryRepository;
import unnamed.ImmersionBarHelper;
import unnamed.LemonLogger;
import unnamed.LiveRoomAuthService;
import unnamed.ModeTextWatcher;
import unnamed.ObservableCallback;
import unnamed.PresenterBinding;
import unnamed.ServiceLocator;
import unnamed.SmsCodeCountdown;
import unnamed.ToastHelper;
import unnamed.UserEventListener;
import unnamed.UserInfoProvider;

@PresenterBinding(MePresenter.class)
public class ResetPasswordActivity extends BaseMvpActivity implements UserEventListener {
    /**
     * This timer is created on each successful "get code" tap and cancelled in onDestroy.
     */
    public SmsCodeCountdown countDownTimer;
    public LinearLayout countryLayout;
    public DrawableTextViewTomato getCodeButton;
    public TextView bindPhoneButton;
    public EditText phoneEdit;
    public EditText codeEdit;
    public TextView countryNameView;
    public TextView areaCodeView;
    /**
     * These two fields are refreshed, trimmed, on every click, and onLoadFinished forwards
     * whatever they held last.
     */
    public String phoneNumber;
    public String verifyCode;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_password_tomato);
        ImmersionBar immersionBar = ImmersionBarHelper.Companion.with(this);
        immersionBar.statusBarDarkFont(true);
        immersionBar.statusBarColor(R.color.white);
        immersionBar.init();
        countryLayout = findViewById(R.id.ll_country);
        phoneEdit = findViewById(R.id.et_phone);
        codeEdit = findViewById(R.id.et_code);
        getCodeButton = findViewById(R.id.btn_get_code);
        bindPhoneButton = findViewById(R.id.account_bind_phone_box);
        countryNameView = findViewById(R.id.tv_forget_country_name);
        areaCodeView = findViewById(R.id.iv_login_area_code);

        findViewById(R.id.ll_back).setOnClickListener(new ClickActionListener(this, 16));
        countryLayout.setOnClickListener(new ClickActionListener(this, 16));
        getCodeButton.setOnClickListener(new ClickActionListener(this, 16));
        bindPhoneButton.setOnClickListener(new ClickActionListener(this, 16));
        ((MePresenter) getPresenter()).attachView(this);

        List countries = CountryRepository.countryList;
        // The default country's tags carry data. The area-code view's tag is the area code later
        // passed to sendSmsCode, and the country-name view's tag is the country code. For example,
        // area code 44 is shown as "+44" and tagged 44.
        CountryInfoSeed bean = CountryRepository.getDefaultCountry(null);
        if (bean != null) {
            areaCodeView.setText("+" + bean.getAreaCode());
            areaCodeView.setTag(bean.getAreaCode());
            countryNameView.setText(bean.getCountry());
            countryNameView.setTag(bean.getCountryCode());
        }
        // One watcher instance listens to both fields.
        TextWatcher textWatcher = new ModeTextWatcher(this, 14);
        phoneEdit.addTextChangedListener(textWatcher);
        codeEdit.addTextChangedListener(textWatcher);
        // The phone is filled in from the current user's info. The cursor is moved to the end only
        // when that phone is non-empty, because setSelection on an empty text would have no length
        // to use.
        UserInfoSeed userBeen = ServiceLocator.get(LiveRoomAuthService.class).getUserInfo(ServiceLocator.get(UserInfoProvider.class).getCurrentUid());
        if (userBeen != null) {
            phoneEdit.setText(userBeen.getPhone());
            if (!TextUtils.isEmpty(userBeen.getPhone())) {
                phoneEdit.setSelection(userBeen.getPhone().length());
            }
        }
    }

    /**
     * Runs when sending the SMS code fails. It shows the server's message and logs a fixed string.
     */
    @CoreClientAnnotation(coreClientClass = ObservableCallback.class)
    public void onSmsFailMango(String msg) {
        ToastHelper.show(msg);
        String TAG = getString(R.string.banana_login_forget_pwd_01);
        LemonLogger.log(this, TAG);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Stops the countdown started by the last code request and drops the reference.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (phoneEdit != null) {
            phoneEdit.addTextChangedListener(null);
        }
        if (codeEdit != null) {
            codeEdit.addTextChangedListener(null);
        }
    }

    /**
     * This ends the loading shown while binding. The received text is displayed as a toast.
     */
    @Override
    public final void onCodeReceived(String code) {
        getLoadingDialog().dismiss();
        ToastHelper.show(code);
    }

    @Override
    public final void onLoadFinished() {
        // Both extras come from the fields captured at the click that started the request.
        Intent intent = new Intent(getApplicationContext(), ResetPasswordConfirmActivityGrape.class);
        intent.putExtra("phone", phoneNumber);
        intent.putExtra("smsCode", verifyCode);
        startActivity(intent);
        // The screen finishes, so going back from the confirm screen skips this step.
        finish();
    }

    public void onViewClicked(View view) {
        // The fields are trimmed, so input of only spaces counts as empty in the checks below.
        phoneNumber = phoneEdit.getText().toString().trim();
        verifyCode = codeEdit.getText().toString().trim();

        if (view.getId() == R.id.ll_back) {
            finish();
        } else if (view.getId() == R.id.ll_country) {
            Intent mIntent = new Intent(getApplicationContext(), PickActivityOrange.class);
            // Request code 111 is the one onActivityResult matches.
            startActivityForResult(mIntent, 111);
        } else if (view.getId() == R.id.btn_get_code) {
            if (phoneNumber.isEmpty()) {
                ToastHelper.show(getResources().getString(R.string.mango_login_input_phone_num_tip));
                return;
            }

            countDownTimer = new SmsCodeCountdown(getCodeButton);
            countDownTimer.start();

            // An SMS is requested only when an area code tag is present. The toString call accepts
            // either the default country's value or the Integer the picker sets.
            if (areaCodeView.getTag() != null) {
                ServiceLocator.get(UserInfoProvider.class).sendSmsCode(
                        phoneNumber,
                        3,
                        areaCodeView.getTag().toString());
            }

        } else if (view.getId() == R.id.account_bind_phone_box) {
            if (phoneNumber.isEmpty()) {
                ToastHelper.show(getResources().getString(R.string.mango_login_input_phone_num_tip));
                return;
            }

            if (verifyCode.isEmpty()) {
                ToastHelper.show(getResources().getString(R.string.grape_input_sms_code));
                return;
            }

            // The dialog stays up until onCodeReceived dismisses it.
            getLoadingDialog().show(getString(R.string.cherry_task_binder_phone_tips_06));
            ((MePresenter) getPresenter()).bindPhone(
                    phoneNumber,
                    verifyCode,
                    ApiConfig.tokenPrefix.concat("/user/confirm"));
        }

    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled picker changes nothing. On OK, the "country" extra is parsed from JSON.
        if (requestCode == 111 && resultCode == Activity.RESULT_OK) {
            CountrySeed myCountryBean = CountrySeed.fromJson(data.getStringExtra("country"));
            areaCodeView.setText("+" + myCountryBean.codeSeed);
            // The tag becomes an Integer here, and Integer.valueOf throws if the code is not a
            // plain number.
            areaCodeView.setTag(Integer.valueOf(myCountryBean.codeSeed));
            countryNameView.setText(myCountryBean.nameSeed);
            countryNameView.setTag(myCountryBean.localeSeed);
        }
    }
}

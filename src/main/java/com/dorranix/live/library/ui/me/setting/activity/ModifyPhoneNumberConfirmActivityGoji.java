/*
 * Lets a signed-in user replace the account phone number: pick a country, request an SMS code for
 * the new number, then submit the number and the code. onCreate wires the views, attaches the
 * MePresenter and fills the country row from CountryRepository. onViewClicked routes the four
 * clickable views, and onActivityResult takes the country chosen in PickActivityOrange. The
 * presenter answers through UserEventListener callbacks: onCodeReceived shows a message, while
 * onLoadFinished stores the new number, posts it on EventBus, opens AccountActivityOrange and
 * closes this screen. phoneNumber and verifyCode are written on each click and read later by
 * onLoadFinished.
 */
package com.dorranix.live.library.ui.me.setting.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.allevo.libraryui.DrawableTextViewTomato;
import com.dorranix.live.R;
import com.dorranix.live.core.user.bean.UserInfoSeed;
import com.dorranix.live.library.model.CountryInfoSeed;
import com.dorranix.live.library.ui.me.MePresenter;
import com.dorranix.live.pick.CountrySeed;
import com.dorranix.live.pick.PickActivityOrange;

import java.util.List;

import unnamed.ApiConfig;
import unnamed.BaseMvpActivity;
import unnamed.ClickDispatcher7;
import unnamed.CoreClientAnnotation;
import unnamed.CountryRepository;
import org.greenrobot.eventbus.EventBus;
import unnamed.LemonLogger;
import unnamed.LiveRoomAuthService;
import unnamed.ModeTextWatcher;
import unnamed.ObservableCallback;
import unnamed.PathUtils;
import unnamed.PresenterBinding;
import unnamed.ServiceLocator;
import unnamed.SmsCodeCountdown;
import unnamed.StringPair;
import unnamed.ToastHelper;
import unnamed.UserEventListener;
import unnamed.UserInfoDataSource;
import unnamed.UserInfoProvider;

@PresenterBinding(MePresenter.class)
public class ModifyPhoneNumberConfirmActivityGoji extends BaseMvpActivity implements UserEventListener {
    /**
     * Created on each get-code click and cancelled and cleared in onDestroy.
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
     * Snapshot of the trimmed phone field taken at the last click, not the live text;
     * onLoadFinished sends this value, so edits made after tapping bind are not used.
     */
    public String phoneNumber;
    public String verifyCode;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_phone_number_goji);
        countryLayout = findViewById(R.id.ll_country);
        phoneEdit = findViewById(R.id.et_phone);
        codeEdit = findViewById(R.id.et_code);
        getCodeButton = findViewById(R.id.btn_get_code);
        bindPhoneButton = findViewById(R.id.account_bind_phone_box);
        countryNameView = findViewById(R.id.tv_forget_country_name);
        areaCodeView = findViewById(R.id.iv_login_area_code);

        findViewById(R.id.ll_back).setOnClickListener(new ClickDispatcher7(this, 18));
        countryLayout.setOnClickListener(new ClickDispatcher7(this, 18));
        getCodeButton.setOnClickListener(new ClickDispatcher7(this, 18));
        bindPhoneButton.setOnClickListener(new ClickDispatcher7(this, 18));
        ((MePresenter) getPresenter()).attachView(this);
        phoneEdit.setHint(getResources().getString(R.string.fig_new_phone_num_tip));
        List countries = CountryRepository.countryList;
        CountryInfoSeed bean = CountryRepository.getDefaultCountry(null);
        // sendSmsCode receives the area-code tag, not the displayed "+" text; if no default
        // country is found, both views stay unset and the get-code branch sends no request until a
        // country is picked.
        if (bean != null) {
            areaCodeView.setText("+" + bean.getAreaCode());
            areaCodeView.setTag(bean.getAreaCode());
            countryNameView.setText(bean.getCountry());
            countryNameView.setTag(bean.getCountryCode());
        }
        // One watcher instance listens to both fields, so a text change in either one reaches the
        // same handler.
        TextWatcher textWatcher = new ModeTextWatcher(this, 9);
        phoneEdit.addTextChangedListener(textWatcher);
        codeEdit.addTextChangedListener(textWatcher);
    }

    @CoreClientAnnotation(coreClientClass = ObservableCallback.class)
    public void onSmsFailMango(String msg) {
        ToastHelper.show(msg);
        String TAG = getString(R.string.banana_login_forget_pwd_01);
        LemonLogger.log(this, TAG);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks that would otherwise update getCodeButton after the
        // screen is gone.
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

    @Override
    public final void onCodeReceived(String msg) {
        getLoadingDialog().dismiss();
        ToastHelper.show(msg);
    }

    //  bind phone
    @Override
    public final void onLoadFinished() {
        getLoadingDialog().dismiss();
        // The number is saved into the cached user only when a current user exists; otherwise a
        // tip is shown, but the event post, navigation and success toast below still run.
        UserInfoSeed userBean = ServiceLocator.get(LiveRoomAuthService.class).getCurrentUser();
        if (userBean != null) {
            ServiceLocator.get(UserInfoDataSource.class).updateUserInfo(userBean, phoneNumber);
        } else {
            ToastHelper.show(getString(R.string.cherry_task_binder_phone_tips_08));
        }
        // Pairs the saved number, passed through PathUtils.buildString with an empty string, with
        // the area code read from the view text rather than the tag, so it carries the plus sign,
        // e.g. "+86".
        EventBus.getDefault().post(new StringPair(PathUtils.buildString(new StringBuilder(), phoneNumber, ""), areaCodeView.getText().toString().trim()));
        Intent intent = new Intent(this, AccountActivityOrange.class);
        startActivity(intent);

        ToastHelper.show(getResources().getString(R.string.fig_modified_successfully));
        finish();
    }

    public void onViewClicked(View view) {
        // Both fields are read before branching, so even the back and country clicks refresh
        // phoneNumber and verifyCode.
        phoneNumber = phoneEdit.getText().toString().trim();
        verifyCode = codeEdit.getText().toString().trim();

        if (view.getId() == R.id.ll_back) {
            finish();
        } else if (view.getId() == R.id.ll_country) {
            Intent mIntent = new Intent(getApplicationContext(), PickActivityOrange.class);
            // 111 must match the request code checked in onActivityResult.
            startActivityForResult(mIntent, 111);
        } else if (view.getId() == R.id.btn_get_code) {
            if (phoneNumber.isEmpty()) {
                ToastHelper.show(getResources().getString(R.string.mango_login_input_phone_num_tip));
                return;
            }

            // The countdown on getCodeButton starts as soon as the number is non-empty, before the
            // SMS request is made.
            countDownTimer = new SmsCodeCountdown(getCodeButton);
            countDownTimer.start();

            if (areaCodeView.getTag() != null) {
                // The area code is sent as the tag's string form, e.g. "44" after a country with
                // code 44 is picked.
                ServiceLocator.get(UserInfoProvider.class).sendSmsCode(
                        phoneNumber,
                        2,
                        areaCodeView.getTag().toString());
            }

        } else if (view.getId() == R.id.account_bind_phone_box) {
            // The number is checked before the code, so with both empty only the new-number hint
            // is shown; only emptiness after trimming is checked, not format.
            if (phoneNumber.isEmpty()) {
                ToastHelper.show(getResources().getString(R.string.fig_new_phone_num_tip));
                return;
            }

            if (verifyCode.isEmpty()) {
                ToastHelper.show(getResources().getString(R.string.grape_input_sms_code));
                return;
            }

            // The loading dialog stays up until onLoadFinished or onCodeReceived dismisses it.
            getLoadingDialog().show(getString(R.string.cherry_task_binder_phone_tips_06));
            ((MePresenter) getPresenter()).bindPhone(
                    phoneNumber,
                    verifyCode,
                    ApiConfig.tokenPrefix.concat("/user/replace"));
        }

    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Ignores other request codes and cancelled picks; on RESULT_OK the picker must supply a
        // "country" JSON extra. A code of 44 gives the text "+44" and an Integer tag 44, while the
        // country view's tag takes the locale value.
        if (requestCode == 111 && resultCode == Activity.RESULT_OK) {
            CountrySeed myCountryBean = CountrySeed.fromJson(data.getStringExtra("country"));
            areaCodeView.setText("+" + myCountryBean.codeSeed);
            areaCodeView.setTag(Integer.valueOf(myCountryBean.codeSeed));
            countryNameView.setText(myCountryBean.nameSeed);
            countryNameView.setTag(myCountryBean.localeSeed);
        }
    }
}

package com.dorranix.live.library.ui.me.setting.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.dorranix.live.R;
import com.dorranix.live.library.model.CountryInfoSeed;
import com.dorranix.live.library.ui.me.setting.model.ValidateViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;

import unnamed.BaseActivity2;
import unnamed.CountryRepository;
import unnamed.DialogDismissClickListener2;
import unnamed.LiveDataObserver;
import unnamed.ModeTextWatcher;
import unnamed.SmsCodeCountdown;
import unnamed.SmsValidateCallback;
import unnamed.StateHolder;
import unnamed.ValidateClickListener;

/**
 * Checks that the user owns the account before linking Google/Facebook or resetting the password:
 * an SMS code sent to the bound phone (extras "phone", "countryCode") or, in the other mode, the
 * account password. The result goes back to the caller with "from", "phone" and "smsCode" or
 * "password" (SmsValidateCallback).
 */
public final class ValidateActivityCherry extends BaseActivity2 {
    public static final int requestCode = 444444;
    public static final int CLASS_INIT_MARKER = 0;

    /** The views: countMap send-code/countdown, scaleY SMS code, scaleX password, giftMap confirm,
     *  flagC/flagD the wrong-code and wrong-password notes, ratingMap/userMap the two modes' rows,
     *  alphaValue the mode switch, rotation the phone shown. */
    public StateHolder stateHolder;
    public StateHolder holder;
    public final Lazy viewModel = LazyKt.lazy(() -> new ViewModelProvider(this).get(ValidateViewModel.class));
    public CountryInfoSeed countryInfo;
    public SmsCodeCountdown countdownTimer;
    /** The bound phone the code is sent to; phone is the same number handed back. */
    public String phoneNumber;
    public String phone;
    public String from;
    /** false: SMS code mode; true: password mode. */
    public boolean alternateMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_validate_cherry);
        phone = getIntent().getStringExtra("phone");
        phoneNumber = phone;
        from = getIntent().getStringExtra("from");
        countryInfo = CountryRepository.findByCode(getIntent().getStringExtra("countryCode"));

        StateHolder views = new StateHolder();
        views.countMap = findViewById(R.id.tv_send_code);
        views.scaleY = findViewById(R.id.et_sms_code);
        views.scaleX = findViewById(R.id.et_password);
        views.giftMap = findViewById(R.id.tv_confirm);
        views.flagC = findViewById(R.id.tv_code_error);
        views.flagD = findViewById(R.id.tv_password_error);
        views.ratingMap = findViewById(R.id.ll_sms_mode);
        views.userMap = findViewById(R.id.ll_password_mode);
        views.alphaValue = findViewById(R.id.tv_switch_mode);
        views.rotation = findViewById(R.id.tv_phone);
        stateHolder = views;
        holder = views;

        String area = countryInfo != null ? countryInfo.getAreaCode() : null;
        ((TextView) views.rotation).setText(area != null && !area.isEmpty() ? "+" + area + " " + phone : phone);
        findViewById(R.id.iv_back).setOnClickListener(new DialogDismissClickListener2(this, 3));
        ((View) views.countMap).setOnClickListener(new ValidateClickListener(this, views, 0));
        ((View) views.alphaValue).setOnClickListener(new ValidateClickListener(this, views, 1));
        ((View) views.giftMap).setOnClickListener(new ValidateClickListener(this, views, 2));
        ((EditText) views.scaleX).addTextChangedListener(new ModeTextWatcher(this, 26));
        ((EditText) views.scaleY).addTextChangedListener(new ModeTextWatcher(this, 26));
        ((View) views.giftMap).setEnabled(false);
        applyMode(alternateMode, views);

        ValidateViewModel model = (ValidateViewModel) viewModel.getValue();
        model.errorReporter.observe(this, new LiveDataObserver(new SmsValidateCallback(this, 0), 0));
        model.userConfirmEvent.observe(this, new LiveDataObserver(new SmsValidateCallback(this, 1), 0));
        model.confirmPwdEvent.observe(this, new LiveDataObserver(new SmsValidateCallback(this, 2), 0));
    }

    /** Shows the password row (password mode) or the SMS code row, and names the other mode on the switch. */
    public void applyMode(boolean passwordMode, StateHolder views) {
        ((View) views.userMap).setVisibility(passwordMode ? View.VISIBLE : View.GONE);
        ((View) views.ratingMap).setVisibility(passwordMode ? View.GONE : View.VISIBLE);
        ((TextView) views.alphaValue).setText(passwordMode ? R.string.screens_validate_by_sms : R.string.screens_validate_by_password);
        ((TextView) views.flagC).setVisibility(View.GONE);
        ((TextView) views.flagD).setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        super.onDestroy();
    }
}

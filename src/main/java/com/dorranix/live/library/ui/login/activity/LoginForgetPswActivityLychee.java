/*
 * Drives a password-reset screen: the user picks a country, requests an SMS code for a phone
 * number, then enters the code and a new password twice before submitting. The country's area code
 * and country code are kept as view tags on the two country texts. They are set from a default
 * country at creation and replaced by the picker's result, and the submit and send-code paths do
 * nothing while the tags they read are null. Requests go through the UserSession service, and
 * their outcomes come back through the annotated callback methods, which show toasts and close the
 * screen after a successful reset. The class also watches text changes on all four inputs to show
 * or hide their clear icons.
 */
package com.dorranix.live.library.ui.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.dorranix.live.R;
import com.dorranix.live.library.model.CountryInfoSeed;
import com.dorranix.live.pick.CountrySeed;
import com.dorranix.live.pick.PickActivityOrange;

import unnamed.BaseActivity2;
import unnamed.CoreClientAnnotation;
import unnamed.UserSession;
import unnamed.SmsCodeCountdown;
import unnamed.ServiceLocator;
import unnamed.DataBindingUtils;
import unnamed.TextUtils2;
import unnamed.CountryRepository;
import unnamed.LemonLogger;
import unnamed.ActivityForgetPswBinding;
import unnamed.ObservableCallback;

/**
 * 重置密码
 */
public class LoginForgetPswActivityLychee extends BaseActivity2 implements View.OnClickListener, TextWatcher {

    
    /**
     * Set in onCreate before any listener is attached; every other method reads views through it.
     */
    public ActivityForgetPswBinding binding;
    
    /**
     * Replaced by a new countdown on each send-code tap; the field keeps the latest one so
     * onDestroy can cancel it.
     */
    public SmsCodeCountdown codeTimer;
    /**
     * Holds the message from the validation chain in onClick and is only shown right after that
     * chain ends.
     */
    public String errorMsg;
    /**
     * Tracks whether the new-password field shows plain text; starts false, matching a masked
     * field.
     */
    public boolean isPswShown;
    /**
     * Same as isPswShown, but for the confirm-password field.
     */
    public boolean isConfirmPswShown;

    @Override
    public final void afterTextChanged(Editable s) {
        // One watcher instance serves all four inputs and the Editable is not mapped back to its
        // field, so every edit re-evaluates every icon.
        toggleFunctionIcon(binding.phoneInput, binding.clearPhoneIcon);
        toggleFunctionIcon(binding.codeInput, binding.clearCodeIcon);
        toggleFunctionIcon(binding.pwdInput, binding.clearPwdIcon);
        toggleFunctionIcon(binding.pwd2Input, binding.clearPwd2Icon);
    }

    /**
     * Shows the icon only when the field has at least two characters and has focus; for example, a
     * lone "5" in a focused field keeps the icon gone.
     */
    public static void toggleFunctionIcon(EditText editText, ImageView imageView) {
        int len = editText.getEditableText().length();
        if (len > 1 && editText.hasFocus()) {
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivityForgetPswBinding) DataBindingUtils.bindContentView(this, R.layout.activity_forget_psw_lychee);
        binding.phoneInput.addTextChangedListener(this);
        binding.codeInput.addTextChangedListener(this);
        binding.pwdInput.addTextChangedListener(this);
        binding.pwd2Input.addTextChangedListener(this);

        binding.modifyButton.setOnClickListener(this);
        binding.toolbar.setOnBackBtnListener(ignored -> finish());
        binding.showPswIcon.setOnClickListener(this);
        binding.showConfirmPswIcon.setOnClickListener(this);
        binding.getCodeButton.setOnClickListener(this);
        binding.countryNameText.setOnClickListener(this);

        binding.clearPhoneIcon.setOnClickListener(this);
        binding.clearCodeIcon.setOnClickListener(this);
        binding.clearPwdIcon.setOnClickListener(this);
        binding.clearPwd2Icon.setOnClickListener(this);
        // Runs after the listeners are attached; the texts it sets are not watched, so no icon
        // update fires.
        initViews();
    }

    private void initViews() {
        // A null result leaves both tags null, so submit and send-code stay no-ops until a country
        // is picked.
        CountryInfoSeed lemonCountryInfoSeed = CountryRepository.getDefaultCountry(null);
        if (lemonCountryInfoSeed != null) {
            binding.areaCodeText.setText("+" + lemonCountryInfoSeed.getAreaCode());
            // The area-code tag is later sent to sendSmsCode, and the country-code tag is later
            // sent to resetPassword, both as strings.
            binding.areaCodeText.setTag(lemonCountryInfoSeed.getAreaCode());
            binding.countryNameText.setText(lemonCountryInfoSeed.getCountry());
            binding.countryNameText.setTag(lemonCountryInfoSeed.getCountryCode());
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // 111 is the request code that onClick uses to open the country picker.
            if (requestCode == 111) {
                // The picker is expected to return the chosen country as JSON under the "country"
                // extra.
                String countryJson = data.getStringExtra("country");
                CountrySeed country = CountrySeed.fromJson(countryJson);
                binding.areaCodeText.setText("+" + country.codeSeed);
                binding.areaCodeText.setTag(Integer.valueOf(country.codeSeed));
                binding.countryNameText.setText(country.nameSeed);
                binding.countryNameText.setTag(country.localeSeed);
            }
        }
    }

    // 点击事件
    @Override
    public void onClick(View v) {
        // Read before the id checks because both the submit and send-code branches use it.
        String phoneNum = binding.phoneInput.getText().toString();
        if (v.getId() == R.id.btn_modify) {  // 修改
            if (binding.countryNameText.getTag() == null) {
                return;
            }
            String pwd = binding.pwdInput.getText().toString();
            String pwd2 = binding.pwd2Input.getText().toString();
            String code = binding.codeInput.getText().toString();

            String countryCode = binding.countryNameText.getTag().toString();

            // The code is checked first, with its own toast, so an empty code is reported even
            // when the phone number is also empty.
            if (TextUtils2.isEmpty(code)) {
                showToast(getString(R.string.banana_login_forget_pwd_03));
                return;
            }

            // Only the first failing check sets errorMsg; the shared toast after the chain shows
            // it.
            if (TextUtils2.isEmpty(phoneNum)) {
                errorMsg = getString(R.string.banana_login_forget_pwd_06);
            } else if (TextUtils2.isEmpty(pwd)) {
                errorMsg = getString(R.string.banana_login_forget_pwd_05);
            } else if (!pwd.matches("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,30}$")) {
                errorMsg = getString(R.string.tomato_password_is_not_compliant_2);
            } else if (!pwd.equals(pwd2)) { // 两次输入密码
                errorMsg = getString(R.string.tomato_inconsistent_passwords);
            } else {
                // The result arrives through onModifyPswMango or onModifyPswFailMango; the return
                // skips the error toast.
                ServiceLocator.get(UserSession.class).resetPassword(phoneNum, code, pwd, countryCode);
                return;
            }
            showToast(errorMsg);
        } // 获取验证码
        else if (v.getId() == R.id.btn_get_code) {
            if (binding.areaCodeText.getTag() == null) {
                return;
            }
            // The countdown is given the send-code button and starts before the request is made.
            codeTimer = new SmsCodeCountdown(binding.getCodeButton);
            codeTimer.start();

            // Success or failure comes back through onSmsSuccessMango or onSmsFailMango.
            ServiceLocator.get(UserSession.class).sendSmsCode(phoneNum, 3, binding.areaCodeText.getTag().toString());
        } // 国际区号
        else if (v.getId() == R.id.tv_forget_country_name) {
            Intent intent = new Intent(getApplicationContext(), PickActivityOrange.class);
            startActivityForResult(intent, 111);
        } // 显示密码
        else if (v.getId() == R.id.iv_pw_is_show) {
            if (!isPswShown) {
                isPswShown = true;
                binding.showPswIcon.setImageResource(R.drawable.hami_ic_password_pre);
                binding.pwdInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                isPswShown = false;
                binding.showPswIcon.setImageResource(R.drawable.hami_ic_password_nor);
                binding.pwdInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            // Moves the cursor back to the end of the text after the transformation change.
            binding.pwdInput.setSelection(binding.pwdInput.length());
        } // 显示密码
        else if (v.getId() == R.id.iv_pw_is_show2) {
            if (!isConfirmPswShown) {
                isConfirmPswShown = true;
                binding.showConfirmPswIcon.setImageResource(R.drawable.hami_ic_password_pre);
                binding.pwd2Input.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                isConfirmPswShown = false;
                binding.showConfirmPswIcon.setImageResource(R.drawable.hami_ic_password_nor);
                binding.pwd2Input.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            binding.pwd2Input.setSelection(binding.pwd2Input.length());
        } else if (v.getId() == R.id.iv_forget_code) {
            // Clearing the text fires afterTextChanged, which then hides this icon.
            binding.codeInput.setText("");
        } else if (v.getId() == R.id.iv_forget_phone) {
            binding.phoneInput.setText("");
        } else if (v.getId() == R.id.iv_forget_pwd) {
            binding.pwdInput.setText("");
        } else if (v.getId() == R.id.iv_forget_pwd2) {
            binding.pwd2Input.setText("");
        }
    }

    @CoreClientAnnotation(coreClientClass = ObservableCallback.class)
    public void onSmsFailMango(String msg) {
        // Shows the message passed in, then logs a fixed resource string under the
        // "RegisterActivity" tag.
        this.showToast(msg);
        LemonLogger.logError("RegisterActivity", getString(R.string.banana_login_forget_pwd_01));
    }

    @CoreClientAnnotation(coreClientClass = ObservableCallback.class)
    public void onSmsSuccessMango() {
        this.showToast(getString(R.string.banana_login_forget_pwd_09));
    }

    @CoreClientAnnotation(coreClientClass = ObservableCallback.class)
    public void onModifyPswFailMango(String errorText) {
        this.showToast(errorText);
    }

    @CoreClientAnnotation(coreClientClass = ObservableCallback.class)
    public void onModifyPswMango() {
        showToast(getString(R.string.banana_login_forget_pwd_02));
        // The screen closes only on a successful reset; the failure callback leaves the user on
        // the form.
        finish();
    }

    public final void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Stopping the countdown keeps it from updating the button after the screen is gone.
        if (codeTimer != null) {
            codeTimer.cancel();
            codeTimer = null;
        }
        if (binding.phoneInput != null) {
            binding.phoneInput.addTextChangedListener(null);
        }
        if (binding.codeInput != null) {
            binding.codeInput.addTextChangedListener(null);
        }
        if (binding.pwdInput != null) {
            binding.pwdInput.addTextChangedListener(null);
        }
        if (binding.pwd2Input != null) {
            binding.pwd2Input.addTextChangedListener(null);
        }
    }
}

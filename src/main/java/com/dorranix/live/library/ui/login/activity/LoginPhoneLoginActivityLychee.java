/*
 * Drives a phone-and-password login screen bound to LoginPresenter. onCreate looks up the views,
 * fills the area code and country name from a default country, and attaches the listeners; a
 * picker result with request code 111 then replaces the country texts. A login tap with both
 * fields non-empty calls UserSession.loginWithPassword and shows a loading dialog. The annotated
 * callbacks dismiss that dialog, and on success they also set loading on ViewContract, refresh
 * user info and close the screen. Other taps toggle password visibility or open the country
 * picker, the reset-password screen, the sign-up screen or a web page.
 */
package com.dorranix.live.library.ui.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.allevo.libraryui.AppToolBarLychee;
import com.dorranix.live.R;
import com.dorranix.live.core.auth.AccountInfoSeed;
import com.dorranix.live.core.login.presenter.LoginPresenter;
import com.dorranix.live.library.model.CountryInfoSeed;
import com.dorranix.live.library.ui.web.WebCommonWebViewActivityMango;
import com.dorranix.live.pick.CountrySeed;
import com.dorranix.live.pick.PickActivityOrange;

import unnamed.CoreClientAnnotation;
import unnamed.UserSession;
import unnamed.ViewContract;
import unnamed.ServiceLocator;
import unnamed.CountryRepository;
import unnamed.BaseMvpActivity;
import unnamed.PresenterBinding;
import unnamed.ObservableCallback;
import unnamed.LoginPhoneTextWatcher;
import unnamed.MvpView;

@PresenterBinding(LoginPresenter.class)
public class LoginPhoneLoginActivityLychee extends BaseMvpActivity implements MvpView, View.OnClickListener {


    /**
     * Starts false, matching a masked password field; the show-password tap flips it.
     */
    public boolean isPswShown = false;
    public TextView loginBtn;
    public TextView signInText;
    public TextView registerText;
    public TextView forgetPswText;
    public LinearLayout protocolLayout;
    public EditText phoneInput;
    public EditText pswInput;
    public ImageView showPswIcon;
    public AppToolBarLychee toolbar;
    public ImageView clearPhoneIcon;
    public ImageView clearPswIcon;
    public TextView countryNameText;
    public TextView areaCodeText;

    /**
     * Set from the inputs on each login tap, just before the emptiness check.
     */
    public String savedPhone;
    public String savedPsw;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they would find nothing.
        setContentView(R.layout.activity_new_login_lychee);
        loginBtn = findViewById(R.id.tv_login);
        registerText = findViewById(R.id.tv_register_new);
        forgetPswText = findViewById(R.id.tv_forget_pw);
        protocolLayout = findViewById(R.id.ll_user_protocol);
        phoneInput = findViewById(R.id.et_phone);
        pswInput = findViewById(R.id.et_pw);
        showPswIcon = findViewById(R.id.iv_is_show);
        toolbar = findViewById(R.id.tb_login_pwd);
        countryNameText = findViewById(R.id.tv_country_name);
        areaCodeText = findViewById(R.id.tv_area_code);
        signInText = findViewById(R.id.tv_sign_in);

        clearPhoneIcon = findViewById(R.id.iv_forget_phone);
        clearPswIcon = findViewById(R.id.iv_forget_pwd);
        initBaseViews();
        // Needs countryNameText, areaCodeText and signInText, which are already found at this
        // point.
        initViews();

        showPswIcon.setOnClickListener(this);
        loginBtn.setOnClickListener(this);
        forgetPswText.setOnClickListener(this);
        registerText.setOnClickListener(this);
        protocolLayout.setOnClickListener(this);
        countryNameText.setOnClickListener(this);

        // The clear icons and the sign-in text use their own lambdas, not the shared onClick.
        clearPhoneIcon.setOnClickListener(ignored -> phoneInput.setText(""));
        clearPswIcon.setOnClickListener(ignored -> pswInput.setText(""));
        signInText.setOnClickListener(ignored -> startActivity(new Intent(this, LoginSignupActivityApple.class)));


        // Each field gets its own watcher, told apart by the second argument.
        phoneInput.addTextChangedListener(
            new LoginPhoneTextWatcher(this, 0)
        );
        pswInput.addTextChangedListener(
            new LoginPhoneTextWatcher(this, 1)
        );

        toolbar.setOnBackBtnListener(ignored -> finish());
    }

    private void initViews() {
        // A null result leaves the texts as the layout defines them and the country tag null.
        CountryInfoSeed lemonCountryInfoSeed = CountryRepository.getDefaultCountry(null);
        if (lemonCountryInfoSeed != null) {
            areaCodeText.setText("+" + lemonCountryInfoSeed.getAreaCode());
            countryNameText.setText(lemonCountryInfoSeed.getCountry());
            countryNameText.setTag(lemonCountryInfoSeed.getCountryCode());
        }
        // Appends ">" to the layout's text once each time the activity is created.
        signInText.setText(signInText.getText().toString() + ">");
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 111) {
                String countryJson = data.getStringExtra("country");
                CountrySeed country = CountrySeed.fromJson(countryJson);
                countryNameText.setText(country.nameSeed);
                // The country code is kept as a tag for later reads; the area code is only
                // displayed.
                countryNameText.setTag(country.localeSeed);

                areaCodeText.setText("+" + country.codeSeed);
            }
        }
    }



    @CoreClientAnnotation(coreClientClass = ObservableCallback.class)
    public void onLoginMango(AccountInfoSeed accountInfoSeed, int profileKey) {
        // The loading dialog is dismissed and the screen finishes only after the loading flag and
        // the user-info refresh have been started.
        ServiceLocator.get(ViewContract.class).setLoading(true);
        ServiceLocator.get(UserSession.class).refreshUserInfo();
        getLoadingDialog().dismiss();
        finish();
    }

    @CoreClientAnnotation(coreClientClass = ObservableCallback.class)
    public void onLoginFailMango(String errorText) {
        getLoadingDialog().dismiss();
    }

    @CoreClientAnnotation(coreClientClass = ObservableCallback.class)
    public void onKickedLogoutMango() {
        getLoadingDialog().dismiss();
    }

    @CoreClientAnnotation(coreClientClass = ObservableCallback.class)
    public void onLogoutMango() {
        getLoadingDialog().dismiss();
    }


    /**
     * The button is disabled first so that every early return leaves it disabled. For example,
     * phone "123" with an empty password gives the normal background and a disabled button. It is
     * enabled with the clickable background only when both fields are non-empty.
     */
    public final void updateLoginButton() {
        loginBtn.setEnabled(false);
        if (phoneInput.getText() == null) {
            loginBtn.setBackgroundResource(R.drawable.cherry_shape_pwd_login_btn_normal_bg);
            return;
        }
        String phoneString = phoneInput.getText().toString();
        if (pswInput.getText() == null) {
            loginBtn.setBackgroundResource(R.drawable.cherry_shape_pwd_login_btn_normal_bg);
            return;
        }
        String pswString = pswInput.getText().toString();

        if (TextUtils.isEmpty(phoneString) || TextUtils.isEmpty(pswString)) {
            loginBtn.setBackgroundResource(R.drawable.cherry_shape_pwd_login_btn_normal_bg);
            return;
        }
        loginBtn.setEnabled(true);
        loginBtn.setBackgroundResource(R.drawable.fig_shape_pwd_login_btn_click_bg);
    }


    /**
     * The first icon follows the one-character-and-focus rule, and the second icon is always
     * hidden.
     */
    public static void updateClearIcons(LoginPhoneLoginActivityLychee activity, EditText editText, ImageView imageView, ImageView imageView2) {
        int len = editText.getEditableText().length();
        if (len > 0 && editText.hasFocus()) {
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }
        imageView2.setVisibility(View.GONE);
    }

    // 点击事件
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_country_name) {
            Intent intent = new Intent(getApplicationContext(), PickActivityOrange.class);
            startActivityForResult(intent, 111);
        } else if (v.getId() == R.id.iv_is_show) {
            if (!isPswShown) {
                isPswShown = true;
                showPswIcon.setImageResource(R.drawable.hami_ic_password_pre);
                pswInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                isPswShown = false;
                showPswIcon.setImageResource(R.drawable.hami_ic_password_nor);
                pswInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            pswInput.setSelection(pswInput.length());
        } else if (v.getId() == R.id.tv_login) {
            savedPhone = phoneInput.getText().toString();
            savedPsw = pswInput.getText().toString();
            // With either field empty, the tap sends nothing and only hides the keyboard.
            if (!TextUtils.isEmpty(savedPhone) && !TextUtils.isEmpty(savedPsw)) {
                ServiceLocator.get(UserSession.class).loginWithPassword(savedPhone, savedPsw, "");
                // The dialog is dismissed by the login callbacks, by onResume or by onDestroy.
                getLoadingDialog().show(getString(R.string.cherry_loading_login_tips));
            }
            // The keyboard is hidden whether or not a login request was sent.
            View view = getCurrentFocus();
            if (view != null) {
                hideIMEApple(view);
            }
        } else if (v.getId() == R.id.tv_register_new) {

        } else if (v.getId() == R.id.tv_forget_pw) {
            startActivity(new Intent(this, LoginForgetPswActivityLychee.class));
        } else if (v.getId() == R.id.ll_user_protocol) {
            // Opens the privacy page in the app's common web-view screen.
            WebCommonWebViewActivityMango.start(this, "https://web.example/privacy.html");
        }
    }

    @Override
    public final void onDestroy() {
        // Dismissed before super.onDestroy so the dialog does not outlive the activity's window.
        getLoadingDialog().dismiss();
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Clears any dialog still showing when the user returns to this screen.
        getLoadingDialog().dismiss();
    }

    /**
     * Handles the same three ids that the lambdas set in onCreate handle.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_forget_phone) {
            phoneInput.setText("");
        } else if (view.getId() == R.id.iv_forget_pwd) {
            pswInput.setText("");
        } else if (view.getId() == R.id.tv_sign_in) {
            startActivity(new Intent(this, LoginSignupActivityApple.class));
        }
    }


}

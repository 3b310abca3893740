/*
 * Runs the account settings screen, which shows whether a phone number is bound, lists linked
 * Google, Facebook and Apple ID logins, and sends taps to the bind, unbind, verify,
 * reset-password, change-number and cancellation screens. On each resume the presenter is asked
 * for the bind-phone state and the bound list, and onBindPhoneResult and onListLoaded fill the
 * views from the results. Linking Facebook or Google first opens a verification screen with
 * request code 444444. onActivityResult then signs out of Firebase, clears stored credentials
 * through the TaskDispatcher and starts the provider login. One cancellationSignal field tracks
 * the credential request in flight, and onDestroy cancels it.
 */
package com.dorranix.live.library.ui.me.setting.activity;

import com.dorranix.live.library.ui.me.wallet.activity.BinderPhoneActivityViewLemon;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;

import android.content.Intent;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.allevo.appframework.util.config.BasicConfig;
import com.allevo.appframework.util.util.ChannelCherry;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.login.LoginManager;
import com.gyf.immersionbar.ImmersionBar;
import com.google.android.material.button.MaterialButton;
import com.google.firebase.auth.FirebaseAuth;
import com.dorranix.live.R;
import com.dorranix.live.data.bean.BoundListBeanSeed;
import com.dorranix.live.data.bean.IsBindPhoneBeanSeed;
import com.dorranix.live.library.ApplicationApp;
import com.dorranix.live.library.model.CountryInfoSeed;
import com.dorranix.live.library.ui.me.MePresenter;
import com.dorranix.live.ui.widget.BaseAppBarLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.collections.CollectionsKt;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.EndpointRacer;
import unnamed.BaseMvpActivity;
import unnamed.ClearStateRequest;
import unnamed.ClickDispatcher5;
import androidx.core.content.ContextCompat;
import unnamed.BindPhoneClickListener2;
import unnamed.CountryRepository;
import unnamed.AccountCredentialCallback;
import unnamed.CredentialOptionList;
import unnamed.ResultCallback14;
import unnamed.CredentialRequestParams;
import unnamed.DateFormatter;
import unnamed.ImmersionBarHelper;
import unnamed.LogoutRunnable;
import unnamed.PresenterBinding;
import unnamed.PromptDialog;
import unnamed.StringPair;
import unnamed.TaggedDispatcher2;
import unnamed.TaskDispatcher;
import unnamed.ToastHelper;
import unnamed.ActionDispatcher;
import unnamed.UserEventListener;

@PresenterBinding(MePresenter.class)
public class AccountActivityOrange extends BaseMvpActivity implements UserEventListener {
    public BaseAppBarLayout appBarLayout;
    public TextView bindPhoneTips;
    public TextView facebookStatus, googleStatus, appleIdStatus;
    public LinearLayout facebookLayout, googleLayout, appleIdLayout;
    public TextView resetPasswordLayout;
    /**
     * Latest bind state from onBindPhoneResult, null until the first result arrives; the click
     * handlers check it before reading phone or password flags.
     */
    public IsBindPhoneBeanSeed bindPhoneBean;
    public MaterialButton bindPhoneButton;
    public TextView bindPhoneMessage;
    /**
     * Set by onListLoaded and null before then; findBoundByType treats null like an empty list.
     */
    public List<BoundListBeanSeed> boundList;
    public static final int defaultType = 0;
    /**
     * Created in onCreate; logOut copes with null by running its follow-up directly, but
     * loginWithGoogle calls it without a check.
     */
    public TaskDispatcher accountPresenter;
    public FirebaseAuth firebaseAuth;
    /**
     * Single background thread that runs the Facebook follow-up when a valid token already exists;
     * shut down with shutdownNow in onDestroy.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Signal of the credential request currently in flight. It is cleared by runIfNotCancelled,
     * dismissLoadingAndReset and onDestroy, so a non-null value means a request is outstanding.
     */
    public CancellationSignal cancellationSignal;
    /**
     * Set when the Google path in onActivityResult starts and checked there so a second result
     * cannot start it again; reset by dismissLoadingAndReset and onDestroy.
     */
    public boolean googleLoginInProgress;

    /**
     * Values returned by the verification screen; the click handlers reset all three to "" before
     * opening it.
     */
    public String phone;
    public String smsCode;
    public String password;

    /**
     * Linear scan that returns the first entry whose type matches, or null for a null or empty
     * list or no match. Callers pair type 1 with the Google row, 2 with Facebook and 3 with Apple
     * ID.
     */
    public static BoundListBeanSeed findBoundByType(int type, List<BoundListBeanSeed> list) {
        if (list == null || list.size() == 0) {
            return null;
        }
        for (int i = 0; i < list.size(); i++) {
            BoundListBeanSeed bean = list.get(i);
            if (bean.getType() == type) {
                return bean;
            }
        }
        return null;
    }

    /**
     * Gate for async follow-ups: it does nothing when the runnable is null or when the signal is
     * no longer the one stored on the activity, because a newer request replaced it or a reset
     * cleared it. On a match the stored signal is cleared first, so a second delivery with the
     * same signal is ignored. A finishing or destroyed activity gets dismissLoadingAndReset
     * instead of the runnable.
     */
    public static void runIfNotCancelled(AccountActivityOrange activity, CancellationSignal signal, Runnable runnable) {
        if (runnable == null || activity.cancellationSignal != signal) {
            return;
        }
        activity.cancellationSignal = null;
        if (activity.isFinishing() || activity.isDestroyed()) {
            activity.dismissLoadingAndReset();
        } else {
            runnable.run();
        }
    }

    /**
     * Without a presenter, the follow-up runs at once on the calling thread. Otherwise a fresh
     * signal goes to clearCredentialState with a main-thread executor. The signal is stored only
     * when there is a follow-up, so a clear with null leaves a pending request's stored signal in
     * place.
     */
    public final void logOut(LogoutRunnable logoutRunnable) {
        if (accountPresenter == null) {
            if (logoutRunnable != null) {
                logoutRunnable.run();
            }
            return;
        }
        CancellationSignal signal = new CancellationSignal();
        if (logoutRunnable != null) {
            cancellationSignal = signal;
        }
        accountPresenter.clearCredentialState(new ClearStateRequest(), signal, ContextCompat.getMainExecutor(this), new TaggedDispatcher2(this, 1, signal, logoutRunnable));
    }

    /**
     * Shown wherever an action needs a bound phone and none is bound.
     */
    public final void showBindDialog() {
        PromptDialog prompt = new PromptDialog(this, 1);
        prompt.listener = new BindPhoneClickListener2(prompt, 0);
        prompt.show();
    }

    /**
     * Each call replaces facebookCallbackManager, which onActivityResult forwards results to and
     * onDestroy unregisters; only the "public_profile" permission is requested.
     */
    public final void loginWithFacebook() {
        if (isFinishing()) {
            return;
        }
        facebookCallbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().logIn(this, Collections.singletonList("public_profile"));
        LoginManager.getInstance().registerCallback(facebookCallbackManager, new ActionDispatcher(this, 2));
    }

    /**
     * Every early exit goes through dismissLoadingAndReset, which also clears
     * googleLoginInProgress so a later result can try again.
     */
    public final void loginWithGoogle() {
        if (!checkGoogleConfig() || isFinishing() || isDestroyed()) {
            dismissLoadingAndReset();
            return;
        }

        // A one-option request list is built; the new signal is stored before the call so the
        // callback, which also receives it, can be matched to this request.
        CredentialRequestParams googleIdOption = new CredentialRequestParams();
        List<CredentialRequestParams> list = new ArrayList<>();
        list.add(googleIdOption);
        CredentialOptionList list1 = new CredentialOptionList(CollectionsKt.toList(list));
        Executor mainExecutor = ContextCompat.getMainExecutor(this);
        CancellationSignal signal = new CancellationSignal();
        cancellationSignal = signal;
        ResultCallback14 callback = new AccountCredentialCallback(this, signal);
        accountPresenter.getCredential(
                this,
                list1,
                signal,
                mainExecutor,
                callback
        );
    }

    @Override
    public final void onToastShown(String str) {
        ToastHelper.show(str);
    }

    @Override
    public final void onBindPhoneResult(IsBindPhoneBeanSeed isBindPhoneBean) {
        // A null result leaves every view as it was.
        bindPhoneBean = isBindPhoneBean;
        if (bindPhoneBean != null) {
            if (!bindPhoneBean.isBindPhone()) {
                bindPhoneButton.setVisibility(View.VISIBLE);
                bindPhoneMessage.setVisibility(View.GONE);
                bindPhoneTips.setText(getResources().getString(R.string.fig_account_bind_phone_tips_1));
            } else {
                bindPhoneButton.setVisibility(View.GONE);
                bindPhoneMessage.setVisibility(View.VISIBLE);
                bindPhoneTips.setText(getResources().getString(R.string.fig_account_bind_phone_tips_2));
                List countrys = CountryRepository.countries;
                CountryInfoSeed info = CountryRepository.findByCode(bindPhoneBean.getCountryCode());
                if (info != null) {
                    // Example: area code 44 and phone 123456 display as "+44  123456", with two
                    // spaces; with no country match only the number is shown.
                    bindPhoneMessage.setText("+" + info.getAreaCode() + "  " + bindPhoneBean.getPhone());
                } else {
                    bindPhoneMessage.setText(bindPhoneBean.getPhone());
                }
            }
            // The reset row is only ever made visible here, never hidden, so once shown it stays
            // shown while this activity lives; onCreate starts it hidden.
            if (bindPhoneBean.isBindPwd()) {
                resetPasswordLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Common reset for a finished or aborted login flow: it drops the in-flight signal, clears the
     * Google flag and closes any loading dialog.
     */
    public final void dismissLoadingAndReset() {
        cancellationSignal = null;
        googleLoginInProgress = false;
        if (getLoadingDialog() != null) {
            getLoadingDialog().dismiss();
        }
    }

    @Override
    public final boolean shouldCallStart() {
        return false;
    }

    /**
     * Null until the first Facebook login in this activity.
     */
    public CallbackManager facebookCallbackManager;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwarded before any request-code check so the Facebook SDK sees its own login result
        // whatever code it uses.
        if (facebookCallbackManager != null) {
            facebookCallbackManager.onActivityResult(requestCode, resultCode, data);
        }

        super.onActivityResult(requestCode, resultCode, data);

        // 444444 is the request code used when opening the verification screen; the "from" extra
        // says which flow sent the user there, compared ignoring case.
        if (requestCode == 444444 && resultCode == RESULT_OK && data != null) {
            phone = data.getStringExtra("phone");
            smsCode = data.getStringExtra("smsCode");
            password = data.getStringExtra("password");
            String from = data.getStringExtra("from");
            if (from.equalsIgnoreCase("reset_password")) {
                // The verified values are passed on, with the password under the key
                // "checkPassword".
                Intent intent = new Intent(getApplicationContext(), ResetPasswordConfirmActivityGrape.class);
                intent.putExtra("phone", phone);
                intent.putExtra("smsCode", smsCode);
                intent.putExtra("checkPassword", password);
                startActivity(intent);
            } else if (from.equalsIgnoreCase("FaceBook")) {
                // With a signed-in user, signOut() and a credential clear with no follow-up run
                // before the Facebook step.
                if (null != firebaseAuth.getCurrentUser()) {
                    firebaseAuth.signOut();
                    logOut(null);
                }
                AccessToken config = AccessToken.getCurrentAccessToken();
                // A current, unexpired token sends LogoutRunnable(this, 0) to the single
                // background executor. Otherwise a fresh Facebook login starts.
                if (config != null && !config.isExpired()) {
                    executor.execute(new LogoutRunnable(this, 0));
                } else {
                    loginWithFacebook();
                }
            } else if (from.equalsIgnoreCase("google")) {
                // Guards against a repeat result starting a second Google login while one is
                // running.
                if (googleLoginInProgress) {
                    return;
                }
                // On failure checkGoogleConfig already closes the loading dialog and shows a
                // toast, and the flag stays false.
                if (checkGoogleConfig()) {
                    googleLoginInProgress = true;
                    getLoadingDialog().show(getString(R.string.cherry_loading_toast_02));
                    // With a signed-in user, the follow-up runnable is passed to logOut, so it runs
                    // only after the credential clear completes and only if its signal is still
                    // current.
                    if (null != firebaseAuth.getCurrentUser()) {
                        firebaseAuth.signOut();
                        logOut(new LogoutRunnable(this, 2));
                    } else {
                        loginWithGoogle();
                    }
                }
            }
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_orange);

        appBarLayout = findViewById(R.id.base_app_bar);
        bindPhoneTips = findViewById(R.id.tv_is_bind_phone);
        bindPhoneButton = findViewById(R.id.btn_bind_phone);
        bindPhoneMessage = findViewById(R.id.bind_phone_message);
        facebookStatus = findViewById(R.id.is_bound_facebook);
        googleStatus = findViewById(R.id.is_bound_google);
        appleIdStatus = findViewById(R.id.is_bound_apple_id);
        facebookLayout = findViewById(R.id.rly_facebook);
        googleLayout = findViewById(R.id.rly_google);
        appleIdLayout = findViewById(R.id.rly_apple_id);
        resetPasswordLayout = findViewById(R.id.rly_reset_password);
        // Each clickable row gets its own ClickDispatcher5 built with the same arguments.
        appBarLayout.setOnLeftButtonClickListener(new LogoutRunnable(this, 3));
        bindPhoneButton.setOnClickListener(new ClickDispatcher5(this, 3));
        facebookLayout.setOnClickListener(new ClickDispatcher5(this, 3));
        googleLayout.setOnClickListener(new ClickDispatcher5(this, 3));
        appleIdLayout.setOnClickListener(new ClickDispatcher5(this, 3));
        resetPasswordLayout.setOnClickListener(new ClickDispatcher5(this, 3));
        findViewById(R.id.rly_modify_phone_number).setOnClickListener(new ClickDispatcher5(this, 3));
        findViewById(R.id.tv_account_cancellation).setOnClickListener(new ClickDispatcher5(this, 3));
        // The presenter is attached and EventBus registered before any presenter request is made
        // in onResume.
        MePresenter presenter = (MePresenter) getPresenter();
        presenter.attachView(this);
        EventBus.getDefault()
                .register(this);
        // 屏蔽绑定
        facebookLayout.setVisibility(View.GONE);
        googleLayout.setVisibility(View.GONE);
        appleIdLayout.setVisibility(View.GONE);
        resetPasswordLayout.setVisibility(View.GONE);
        // Created here rather than as a field initialiser because it takes the activity;
        // loginWithGoogle and logOut depend on it.
        accountPresenter = new TaskDispatcher(this, 11);
        // Firebase is initialised before FirebaseAuth.getInstance, which needs a default Firebase
        // app to exist.
        ApplicationApp.initFirebase(this);
        firebaseAuth = FirebaseAuth.getInstance();
        // 状态栏的配置
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true);
        immersionBar.statusBarColor(R.color.white);
        immersionBar.fitsSystemWindows(true);
        immersionBar.init();
    }

    @Override
    public final void onDestroy() {
        // The pending credential request is cancelled and forgotten before teardown, so
        // runIfNotCancelled will not match a late callback.
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
            cancellationSignal = null;
        }
        googleLoginInProgress = false;
        super.onDestroy();
        // Pairs with the register call in onCreate.
        EventBus.getDefault()
                .unregister(this);
        // shutdownNow interrupts a running follow-up and drops queued ones.
        executor.shutdownNow();
        if (getLoadingDialog() != null)
            getLoadingDialog().dismiss();
        if (facebookCallbackManager != null) {
            LoginManager.getInstance().unregisterCallback(facebookCallbackManager);
        }
        if (firebaseAuth != null) {
            firebaseAuth = null;
        }

    }

    @Override
    public final void onResume() {
        super.onResume();
        MePresenter presenter = (MePresenter) getPresenter();
        // Both are refreshed on every return to the screen, for example after a bind, unbind or
        // change-number screen closes.
        presenter.checkBindPhone();
        presenter.fetchBoundList();
    }

    public void onViewClicked(View v) {
        if (v.getId() == R.id.btn_bind_phone) {
            // The bind button opens the set-password screen when the bind state is known and no
            // password is set; otherwise, including while bindPhoneBean is still null, it opens
            // the bind-phone screen.
            if (null != bindPhoneBean && !bindPhoneBean.isBindPwd()) {
                startActivity(new Intent(AccountActivityOrange.this, SetChangePasswordActivityOrange.class));
            } else {
                startActivity(new Intent(AccountActivityOrange.this, BinderPhoneActivityViewLemon.class));

            }
        } else if (v.getId() == R.id.rly_facebook) {
            // An unlinked Facebook login needs a bound phone: the user verifies with that phone
            // first and comes back through onActivityResult; without a phone the bind dialog
            // appears.
            BoundListBeanSeed facebook = findBoundByType(2, boundList);
            if (facebook == null) {
                if (bindPhoneBean != null && bindPhoneBean.isBindPhone()) {
                    // Stale values from an earlier verification are cleared before a new one
                    // starts.
                    password = "";
                    smsCode = "";
                    phone = "";
                    String realPhoneNumber = bindPhoneBean.getPhone();
                    String countryCive = bindPhoneBean.getCountryCode();
                    Intent intent = new Intent(AccountActivityOrange.this, ValidateActivityCherry.class);
                    intent.putExtra("phone", realPhoneNumber);
                    intent.putExtra("countryCode", countryCive);
                    intent.putExtra("from", "FaceBook");
                    startActivityForResult(intent, 444444);
                } else {
                    showBindDialog();
                }
            } else if (null != bindPhoneBean) {
                String nickname = facebook.getUsername();
                Intent intent = new Intent(AccountActivityOrange.this, UnbindActivityWaxberry.class);
                intent.putExtra("type", 2);
                intent.putExtra("nickName", nickname);
                intent.putExtra("isBindPhoneBean", bindPhoneBean);
                startActivity(intent);
            }
        } else if (v.getId() == R.id.rly_google) {
            // Same flow as Facebook with type 1 and "from" set to "google"; the unbind branch here
            // has no bindPhoneBean check.
            BoundListBeanSeed google = findBoundByType(1, boundList);
            if (google == null) {
                if (bindPhoneBean != null && bindPhoneBean.isBindPhone()) {
                    password = "";
                    smsCode = "";
                    phone = "";
                    String realPhoneNumber = bindPhoneBean.getPhone();
                    String countryCive = bindPhoneBean.getCountryCode();
                    Intent intent = new Intent(AccountActivityOrange.this, ValidateActivityCherry.class);
                    intent.putExtra("phone", realPhoneNumber);
                    intent.putExtra("countryCode", countryCive);
                    intent.putExtra("from", "google");
                    startActivityForResult(intent, 444444);
                } else {
                    showBindDialog();
                }
            } else {
                String nickname = google.getUsername();
                Intent intent = new Intent(AccountActivityOrange.this, UnbindActivityWaxberry.class);
                intent.putExtra("type", 1);
                intent.putExtra("nickName", nickname);
                intent.putExtra("isBindPhoneBean", bindPhoneBean);
                startActivity(intent);
            }
        } else if (v.getId() == R.id.rly_apple_id) {
            BoundListBeanSeed appleid = findBoundByType(3, boundList);
            String nickname = appleid.getUsername();
            Intent intent = new Intent(AccountActivityOrange.this, UnbindActivityWaxberry.class);
            intent.putExtra("type", 3);
            intent.putExtra("nickName", nickname);
            intent.putExtra("isBindPhoneBean", bindPhoneBean);
            startActivity(intent);
        } else if (v.getId() == R.id.rly_reset_password) {
            // Resetting the password also goes through phone verification, with "from" set to
            // "reset_password".
            if (bindPhoneBean != null && bindPhoneBean.isBindPhone()) {
                password = "";
                smsCode = "";
                phone = "";
                String realPhoneNumber = bindPhoneBean.getPhone();
                String countryCive = bindPhoneBean.getCountryCode();
                Intent intent = new Intent(AccountActivityOrange.this, ValidateActivityCherry.class);
                intent.putExtra("phone", realPhoneNumber);
                intent.putExtra("countryCode", countryCive);
                intent.putExtra("from", "reset_password");
                startActivityForResult(intent, 444444);
            } else {
                showBindDialog();
            }

        } else if (v.getId() == R.id.rly_modify_phone_number) {
            // Changing the number needs a bound phone; otherwise the bind dialog appears.
            if (bindPhoneBean != null && bindPhoneBean.isBindPhone()) {
                startActivity(new Intent(this, ModifyPhoneNumberActivityGoji.class));
            } else {
                showBindDialog();
            }
        } else if (v.getId() == R.id.tv_account_cancellation) {
            startActivity(new Intent(AccountActivityOrange.this, AccountCancellationActivityLemon.class));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upMessage(StringPair event) {
        bindPhoneButton.setVisibility(View.GONE);
        bindPhoneMessage.setVisibility(View.VISIBLE);
        bindPhoneTips.setText(getResources().getString(R.string.fig_account_bind_phone_tips_2));
        bindPhoneMessage.setText(event.second + "  " + event.first);
    }

    /**
     * Returns false after closing the loading dialog and showing a binding-failed toast; callers
     * then start no Google login.
     */
    public final boolean checkGoogleConfig() {
        if (TextUtils.isEmpty("YOUR_GOOGLE_WEB_CLIENT_ID")) {
            if (getLoadingDialog() != null)
                getLoadingDialog().dismiss();
            ToastHelper.show(getString(R.string.pineapple_binding_failed));
            return false;
        }
        return true;
    }

    @Override
    public final void onNicknameChanged(String s) {
        if (getLoadingDialog() != null)
            getLoadingDialog().dismiss();
        ToastHelper.show(s);
    }

    @Override
    public final void onAvatarChanged(String s) {
        if (getLoadingDialog() != null)
            getLoadingDialog().dismiss();
        ToastHelper.show(s);
    }

    @Override
    public final void onDismiss() {
        // Re-fetches the bound list so a newly linked account shows up.
        ToastHelper.show(getString(R.string.pineapple_bonded));
        ((MePresenter) getPresenter()).fetchBoundList();
    }

    @Override
    public final void onListLoaded(List boundLists) {
        // The loading dialog from a login flow is closed once the list arrives.
        if (getLoadingDialog() != null)
            getLoadingDialog().dismiss();
        boundList = boundLists;
        // All three rows are hidden first and only re-shown by a channel branch below, so on any
        // other channel they stay hidden.
        facebookLayout.setVisibility(View.GONE);
        googleLayout.setVisibility(View.GONE);
        appleIdLayout.setVisibility(View.GONE);
        // Each status line shows the username, the "bonded" string when the username is empty, or
        // "" when that type is not linked.
        final BoundListBeanSeed google = findBoundByType(1, boundList);
        final BoundListBeanSeed facebook = findBoundByType(2, boundList);
        final BoundListBeanSeed appleid = findBoundByType(3, boundList);
        BasicConfig.INSTANCE_Apple.getAppContextApple();
        String channel = EndpointRacer.getChannel();
        if (channel.equalsIgnoreCase(ChannelCherry.GOOGLE_Cherry.getChannelCherry())) {
            // Google渠道展示google、facebook、apple
            googleLayout.setVisibility(View.VISIBLE);
            if (google != null) {
                if (TextUtils.isEmpty(google.getUsername())) {
                    googleStatus.setText(getString(R.string.pineapple_bonded));
                } else {
                    googleStatus.setText(google.getUsername());
                }
            } else {
                googleStatus.setText("");
            }
            if (facebook != null) {
                if (TextUtils.isEmpty(facebook.getUsername())) {
                    facebookStatus.setText(getString(R.string.pineapple_bonded));
                } else {
                    facebookStatus.setText(facebook.getUsername());
                }
                facebookLayout.setVisibility(View.VISIBLE);
            } else {
                facebookStatus.setText("");
            }
            if (appleid != null) {
                if (TextUtils.isEmpty(appleid.getUsername())) {
                    appleIdStatus.setText(getString(R.string.pineapple_bonded));
                } else {
                    appleIdStatus.setText(appleid.getUsername());
                }
                appleIdLayout.setVisibility(View.VISIBLE);
            } else {
                appleIdStatus.setText("");
            }
        } else if (channel.equalsIgnoreCase(ChannelCherry.HUAWEI_Cherry.getChannelCherry())) {
            // 华为渠道展示google、facebook、apple
            if (google != null) {
                if (TextUtils.isEmpty(google.getUsername())) {
                    googleStatus.setText(getString(R.string.pineapple_bonded));
                } else {
                    googleStatus.setText(google.getUsername());
                }
                googleLayout.setVisibility(View.VISIBLE);
            } else {
                googleStatus.setText("");
            }
            // On the Huawei channel the Facebook row is always shown, while the Google and Apple
            // ID rows appear only when linked.
            facebookLayout.setVisibility(View.VISIBLE);
            if (facebook != null) {
                if (TextUtils.isEmpty(facebook.getUsername())) {
                    facebookStatus.setText(getString(R.string.pineapple_bonded));
                } else {
                    facebookStatus.setText(facebook.getUsername());
                }
            } else {
                facebookStatus.setText("");
            }
            if (appleid != null) {
                if (TextUtils.isEmpty(appleid.getUsername())) {
                    appleIdStatus.setText(getString(R.string.pineapple_bonded));
                } else {
                    appleIdStatus.setText(appleid.getUsername());
                }
                appleIdLayout.setVisibility(View.VISIBLE);
            } else {
                appleIdStatus.setText("");
            }
        }
    }
}

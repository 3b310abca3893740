/*
 * Runs the login screen: four sign-in buttons (Google, Facebook, phone, ID) are gated behind an
 * agreement checkbox, and the screen waits for both an account login and an IM connection before
 * it moves to the main screen. onViewClicked picks the action by view id. Google credential
 * requests and clears carry a CancellationSignal kept in pendingCancellation, and runPendingStep
 * lets a step run only while its signal is still that one. Account events come in through the
 * annotated callbacks: onLoginMango sets loginCompleted and waitingForIm, tryCompleteLogin
 * connects the IM with a 20-second timer, and onRCIMLoginSuccessMango starts MainActivityApple and
 * finishes this one. The two flags survive recreation, and onDestroy cancels the pending signal,
 * handler posts and the executor.
 */
package com.dorranix.live.library.ui.login.activity;

import androidx.core.view.ViewCompat;

import android.Manifest;
import com.gyf.immersionbar.ImmersionBar;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.Lifecycle;

import com.allevo.appframework.util.config.BasicConfig;
import com.allevo.appframework.util.util.ChannelCherry;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.login.LoginManager;
import com.google.firebase.auth.FirebaseAuth;
import com.dorranix.live.R;
import com.dorranix.live.core.auth.AccountInfoSeed;
import com.dorranix.live.library.ApplicationApp;
import com.dorranix.live.library.ui.MainActivityApple;
import com.dorranix.live.library.ui.login.LastLoginEnum;
import com.dorranix.live.library.ui.web.WebCommonWebViewActivityMango;
import com.tencent.qgame.animplayer.AnimView;
import com.tencent.qgame.animplayer.util.ScaleType;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.collections.CollectionsKt;

import unnamed.BaseActivity2;
import unnamed.AccessibilityAnnouncer;
import unnamed.CallbackDispatcher;
import com.blankj.utilcode.util.ScreenUtils;
import unnamed.DisplayUtils;
import unnamed.RootChecker;
import unnamed.ActionDispatcher;
import unnamed.HomeDataController;
import unnamed.CredentialOptionList;
import unnamed.CoreClientAnnotation;
import androidx.core.content.ContextCompat;
import unnamed.UserInfoProvider;
import unnamed.LoginStepRunnable;
import unnamed.CredentialRequestParams;
import unnamed.ViewContract;
import unnamed.ServiceLocator;
import unnamed.ClearStateRequest;
import unnamed.InsetsHelper;
import unnamed.SwitchCheckListener;
import unnamed.ConversationSource;
import unnamed.ToastHelper;
import unnamed.RongImInitializer;
import unnamed.TaggedDispatcher2;
import unnamed.LoginClickListener;
import unnamed.DialogCancelListener;
import unnamed.TaskDispatcher;
import unnamed.EndpointRacer;
import unnamed.ObservableCallback;
import unnamed.ConfigCache;

public class LoginActivityApple extends BaseActivity2 {
    /**
     * Created lazily in initFirebase together with firebaseAuth, so it is null until the first
     * Google or Facebook click; clearCredentialThen treats null as nothing to clear.
     */
    public TaskDispatcher googleSignInHelper;
    /**
     * Signal of the newest Google request, or of a clear that has a follow-up. Each new one
     * replaces it, runPendingStep and resetLoginState null it, and onDestroy cancels it. Callbacks
     * compare against it by identity.
     */
    public CancellationSignal pendingCancellation;
    public AnimView bgAnimView;
    /**
     * Mirrors the checkbox and is loaded from preferences in onCreate. While it is false, each
     * sign-in button plays the tips animation instead of proceeding, unless a login already
     * completed.
     */
    public boolean agreeChecked;
    public FirebaseAuth firebaseAuth;
    public AppCompatCheckBox checkBox;
    public ViewGroup rootView;
    public AppCompatImageView agreeTipsView;
    /**
     * Set once onLoginMango sees a logged-in user and cleared by onLogoutMango. While it is set,
     * later onLoginMango events are ignored and sign-in buttons go straight to tryCompleteLogin.
     */
    public boolean loginCompleted;
    public CallbackManager facebookCallback;
    /**
     * True while the screen waits for the IM connection. onRCIMLoginSuccessMango does nothing
     * while it is false, and dismissLoadingDialog clears it.
     */
    public boolean waitingForIm;
    /**
     * Held only so dismissLoadingDialog can detach the cancel listener that tryCompleteLogin
     * installs on it.
     */
    public Dialog loadingDialog;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Posted 20 000 ms after tryCompleteLogin starts an IM connect. dismissLoadingDialog removes
     * it, so it runs only if no dismissal comes first.
     */
    public final LoginStepRunnable loginTimeoutTask = new LoginStepRunnable(this, 0);
    /**
     * A single thread, so queued Facebook logouts run one at a time in submission order; onDestroy
     * calls shutdownNow on it.
     */
    public final ExecutorService backgroundExecutor = Executors.newSingleThreadExecutor();
    public final LoginStepRunnable dismissFeedbackTask = new LoginStepRunnable(this, 3);
    public PopupWindow feedbackPopup;
    /**
     * Filled by onLoginFailFeedbackMango just before the popup is shown; both start empty.
     */
    public String feedbackTitle = "";
    public String feedbackMessage = "";
    public SharedPreferences loginPreferences;
    public boolean googleSigningIn;
    /**
     * Read from the layout params in onCreate, before the insets listener is installed on
     * rootView.
     */
    public int privacyBottomMargin;
    public static final int initialState = 0;
    public View privacyLayout;
    /**
     * Keeps the endless bounce so a later click or onDestroy can cancel it.
     */
    private ObjectAnimator agreeTipsAnimator;

    public static void start(Context context) {
        Intent intent = new Intent(context, LoginActivityApple.class);
        // CLEAR_TASK makes this the only activity in its task, and NEW_TASK lets a non-activity
        // Context start it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * Runs the step only if the signal is still the pending one; a finished activity just resets its login state.
     */
    public static void runPendingStep(LoginActivityApple activity, CancellationSignal signal, Runnable step) {
        // A signal from an older request, or one already nulled by resetLoginState, fails the
        // identity check, so the step is dropped and no state changes.
        if (step == null || activity.pendingCancellation != signal) {
            return;
        }
        // Cleared before the step runs, so a second callback carrying the same signal is dropped.
        activity.pendingCancellation = null;
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            step.run();
            return;
        }
        activity.resetLoginState();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_apple);
        initContentView();
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarColor(android.R.color.transparent);
        immersionBar.fitsSystemWindows(false);
        immersionBar.init();
        rootView = findViewById(R.id.rootView);
        TextView feedbackView = findViewById(R.id.tv_feedback);
        checkBox = findViewById(R.id.cb_box);
        privacyLayout = findViewById(R.id.ly_login_privacy);
        privacyBottomMargin = ((ViewGroup.MarginLayoutParams) privacyLayout.getLayoutParams()).bottomMargin;
        CallbackDispatcher insetsListener = new CallbackDispatcher(this, 25);
        WeakHashMap viewMap = AccessibilityAnnouncer.viewMap;
        ViewCompat.setOnApplyWindowInsetsListener(rootView, insetsListener);
        // Asks for an insets pass so the listener set just above receives the current window
        // insets.
        InsetsHelper.requestApplyInsets(rootView);
        bgAnimView = findViewById(R.id.anim_view);
        bgAnimView.setLoop(999);
        bgAnimView.setScaleType(ScaleType.CENTER_CROP);
        agreeTipsView = findViewById(R.id.iv_agree_tips);
        // The preference file and the key share one name. The default is false, so the agreement
        // starts unchecked until a stored value says otherwise.
        loginPreferences = getSharedPreferences("isLoginChecked", MODE_PRIVATE);
        agreeChecked = loginPreferences.getBoolean("isLoginChecked", false);
        checkBox.setChecked(agreeChecked);
        checkBox.setOnCheckedChangeListener(new SwitchCheckListener(this, 1));

        feedbackView.setOnClickListener(new LoginClickListener(this, 0));
        BasicConfig.INSTANCE_Apple.getAppContextApple();
        EndpointRacer.getChannel().equalsIgnoreCase(ChannelCherry.HUAWEI_Cherry.getChannelCherry());
        View popView = LayoutInflater.from(this).inflate(R.layout.layout_login_pop_feedback_ejnew_vejiea, null);
        popView.setOnClickListener(new LoginClickListener(this, 1));
        feedbackPopup = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dpToPx(60.0F), true);
        // Transparent background. Outside touches do not dismiss it and it does not take focus. It
        // is shown at the top by onLoginFailFeedbackMango.
        feedbackPopup.setBackgroundDrawable(new ColorDrawable(0));
        feedbackPopup.setOutsideTouchable(false);
        feedbackPopup.setFocusable(false);
        feedbackPopup.setAnimationStyle(R.style.DurianTopPopupAnimation);
        // Shows the badge for the last sign-in method. An empty or unmatched value leaves every
        // badge hidden.
        String lastLogin = ConfigCache.getInstance("").prefs.getString("last_login", "");
        if (lastLogin.equals(LastLoginEnum.GOOGLE.getLastLoginType())) {
            findViewById(R.id.img_last_login_google).setVisibility(View.VISIBLE);
        } else if (lastLogin.equals(LastLoginEnum.SMS.getLastLoginType())) {
            findViewById(R.id.img_last_login_phone).setVisibility(View.VISIBLE);
        } else if (lastLogin.equals(LastLoginEnum.ID.getLastLoginType())) {
            findViewById(R.id.img_last_login_id).setVisibility(View.VISIBLE);
        } else if (lastLogin.equals(LastLoginEnum.FACEBOOK.getLastLoginType())) {
            findViewById(R.id.img_last_login_facebook).setVisibility(View.VISIBLE);
        }
        int[] clickIds = {
                R.id.iv_login_with_phone, R.id.iv_login_with_facebook, R.id.tv_login_agree,
                R.id.tv_login_privacy, R.id.tv_login_service, R.id.google_login_new, R.id.bt_login_id
        };
        // Each id is null-checked, so a layout without one of these views still binds the others.
        for (int id : clickIds) {
            View btn = findViewById(id);
            if (btn != null) {
                btn.setOnClickListener(new LoginClickListener(this, 2));
            }
        }
        // Only these two flags come back after recreation; every other field starts fresh.
        if (savedInstanceState != null) {
            loginCompleted = savedInstanceState.getBoolean("login_completed");
            waitingForIm = savedInstanceState.getBoolean("waiting_for_im");
        }
    }

    public void onViewClicked(View view) {
        RootChecker checker = RootChecker.VALUE_ONE;
        // For any of the four sign-in buttons, an already completed login with a logged-in user
        // skips the agreement check and retries the IM handoff through tryCompleteLogin.
        if (((view.getId() == R.id.google_login_new || view.getId() == R.id.iv_login_with_facebook
                || view.getId() == R.id.iv_login_with_phone || view.getId() == R.id.bt_login_id) && loginCompleted && ((UserInfoProvider) ServiceLocator.get(UserInfoProvider.class)).isLoggedIn())) {
            tryCompleteLogin();
        } else if (view.getId() == R.id.google_login_new) {
            if (!agreeChecked) {
                playAgreeTipsAnimation();
            } else if (!googleSigningIn) {
                initFirebase();
                // If either check fails, googleSigningIn stays false and no loading is shown;
                // checkFirebaseClientId reports its own failure.
                if (checker.checkDevice(this) && checkFirebaseClientId()) {
                    googleSigningIn = true;
                    getLoadingDialog().showLoading(getString(R.string.cherry_loading_toast_02));
                    FirebaseAuth auth = firebaseAuth;
                    // With a signed-in user, signOut() runs and stored credentials are cleared first.
                    // The request continues in step 4 only after the clear calls back, and only if
                    // its signal is still pending.
                    if (auth.getCurrentUser() != null) {
                        auth.signOut();
                        clearCredentialThen(new LoginStepRunnable(this, 4));
                    } else {
                        requestGoogleCredential();
                    }
                }
            }
        } else if (view.getId() == R.id.iv_login_with_facebook) {
            if (!agreeChecked) {
                playAgreeTipsAnimation();
            } else {
                initFirebase();
                if (checker.checkDevice(this)) {
                    FirebaseAuth auth = firebaseAuth;
                    if (auth.getCurrentUser() != null) {
                        auth.signOut();
                        // With a null follow-up, the clear neither touches pendingCancellation nor
                        // delays the Facebook flow below, which continues at once.
                        clearCredentialThen(null);
                    }
                    AccessToken current = AccessToken.getCurrentAccessToken();
                    // A Facebook account still signed in is logged out first, on the single
                    // background thread; otherwise the login starts at once.
                    if (current != null && !current.isExpired()) {
                        backgroundExecutor.execute(new LoginStepRunnable(this, 2));
                    } else {
                        loginWithFacebook();
                    }
                }
            }
        } else if (view.getId() == R.id.iv_login_with_phone) {
            if (!agreeChecked) {
                playAgreeTipsAnimation();
            } else if (checker.checkDevice(this)) {
                startActivity(new Intent(this, PhoneVerificationCodeLoginActivityLemon.class));
            }
        } else if (view.getId() == R.id.bt_login_id) {
            if (!agreeChecked) {
                playAgreeTipsAnimation();
            } else if (checker.checkDevice(this)) {
                // Posted to rootView, so the ID step runs on a later main-thread pass rather than
                // inside this click.
                rootView.post(new LoginStepRunnable(this, 5));
            }
        } else if (view.getId() == R.id.tv_login_privacy) {
            WebCommonWebViewActivityMango.start(this, "https://web.streaming.example/privacy.html");
        } else if (view.getId() == R.id.tv_login_service) {
            WebCommonWebViewActivityMango.start(this, "https://web.streaming.example/service.html");
        } else if (view.getId() == R.id.tv_login_agree) {
            agreeChecked = !agreeChecked;
            // setChecked fires the checkbox's change listener when the state actually changes.
            checkBox.setChecked(agreeChecked);
        }
    }

    public final void initFirebase() {
        // Nothing is done only when both are set; if either is null, both are created again.
        if (googleSignInHelper != null && firebaseAuth != null) {
            return;
        }
        googleSignInHelper = new TaskDispatcher(this, 11);
        ApplicationApp.initFirebase(this);
        firebaseAuth = FirebaseAuth.getInstance();
        firebaseAuth.useAppLanguage();
    }

    public final void requestGoogleCredential() {
        if (checkFirebaseClientId() && !isFinishing() && !isDestroyed()) {
            CredentialRequestParams request = new CredentialRequestParams();
            // A one-element option list wrapping a default request.
            CredentialOptionList options = new CredentialOptionList(CollectionsKt.toList(new ArrayList<>(Arrays.asList(request))));
            Executor executor = ContextCompat.getMainExecutor(this);
            CancellationSignal signal = new CancellationSignal();
            // The new signal becomes pending before the call, so any callback still carrying an
            // older signal no longer matches. The callback gets this same signal.
            pendingCancellation = signal;
            googleSignInHelper.getCredential(this, options, signal, executor, new HomeDataController(
                    this, 20, signal, false));
        } else {
            // Covers a failed client-id check or a finishing activity: it frees googleSigningIn
            // and hides the loading, so the user can tap again.
            resetLoginState();
        }
    }

    public final void playAgreeTipsAnimation() {
        agreeTipsView.setVisibility(View.VISIBLE);
        // Pulses the width 1 → 1.2 → 1 over 300 ms; this animator is not kept.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(agreeTipsView, "scaleX", 1f, 1.2f, 1f);
        scaleX.setDuration(300);
        scaleX.start();
        // Bounces 0 to -10 to 0 px over 1000 ms. It repeats in reverse with no end, and a previous
        // bounce is cancelled before a new one starts.
        if (agreeTipsAnimator != null) {
            agreeTipsAnimator.cancel();
        }
        ObjectAnimator translateY = ObjectAnimator.ofFloat(agreeTipsView, "translationY", 0f, -10f, 0f);
        translateY.setDuration(1000);
        translateY.setRepeatCount(ValueAnimator.INFINITE);
        translateY.setRepeatMode(ValueAnimator.REVERSE);
        translateY.start();
        agreeTipsAnimator = translateY;
        // Vibrates for 50 ms only when the VIBRATE permission is granted and the device has a
        // vibrator.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.VIBRATE) == PackageManager.PERMISSION_GRANTED) {
            Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            if (vibrator != null && vibrator.hasVibrator()) {
                vibrator.vibrate(VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE));
            }
        }
    }

    public final boolean checkFirebaseClientId() {
        if (!TextUtils.isEmpty("YOUR_GOOGLE_CLIENT_ID.apps.googleusercontent.com")) {
            return true;
        }
        // On failure it reports code "101" through UserInfoProvider, toasts through
        // onLoginFailMango (which also dismisses the loading) and shows the feedback popup with an
        // empty title, then returns false.
        Log.e("LoginActivity", "Google Login failed: firebase client id is empty");
        ((UserInfoProvider) ServiceLocator.get(UserInfoProvider.class)).reportError("101", "Google Login failed: firebase client id is empty");
        onLoginFailMango("Login failed");
        onLoginFailFeedbackMango("", "Google Login failed: firebase client id is empty");
        return false;
    }

    public final void loginWithFacebook() {
        if (isFinishing()) {
            return;
        }
        // A new CallbackManager for each attempt. onActivityResult forwards results to it, and
        // onDestroy unregisters it.
        facebookCallback = CallbackManager.Factory.create();
        LoginManager.getInstance().logIn(this, Arrays.asList("public_profile"));
        LoginManager.getInstance().registerCallback(facebookCallback, new ActionDispatcher(this, 23));
    }

    public final void clearCredentialThen(LoginStepRunnable next) {
        // With no helper there is nothing to clear, so the follow-up runs at once on the calling
        // thread.
        if (googleSignInHelper == null) {
            if (next != null) {
                next.run();
            }
            return;
        }
        CancellationSignal signal = new CancellationSignal();
        // Only a clear with a follow-up becomes pending. A clear without one leaves any pending
        // Google request signal in place.
        if (next != null) {
            pendingCancellation = signal;
        }
        googleSignInHelper.clearCredentialState(new ClearStateRequest(), signal, ContextCompat.getMainExecutor(this),
                new TaggedDispatcher2(this, 13, signal, next));
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (bgAnimView != null) {
            try {
                // Errors from stopping playback are logged and swallowed, so onPause always
                // completes.
                bgAnimView.stopPlay();
            } catch (Exception e) {
                Log.e("LoginActivity", "Error stopping bgAnimView", e);
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Null unless a Facebook login was started; results are forwarded before the superclass
        // sees them.
        if (facebookCallback != null) {
            facebookCallback.onActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onBackPressed() {
    }

    public final void resetLoginState() {
        // Forgets the signal without cancelling it, so a late callback carrying it is dropped by
        // runPendingStep.
        pendingCancellation = null;
        googleSigningIn = false;
        if (getLoadingDialog() != null) {
            getLoadingDialog().hideLoading();
        }
    }

    public final void dismissLoadingDialog() {
        waitingForIm = false;
        // Removing the timer here is what stops a 20-second timeout from firing after success,
        // failure, logout or destroy.
        mainHandler.removeCallbacks(loginTimeoutTask);
        if (loadingDialog != null) {
            // The cancel listener is detached before hiding, and the reference is dropped.
            loadingDialog.setOnCancelListener(null);
            loadingDialog = null;
        }
        getLoadingDialog().hideLoading();
    }

    public final void tryCompleteLogin() {
        // Dismissing first clears any earlier wait and timer, so repeated calls never stack two
        // timeouts.
        dismissLoadingDialog();
        if (!loginCompleted || isFinishing() || isDestroyed()
                || !((UserInfoProvider) ServiceLocator.get(UserInfoProvider.class)).isLoggedIn()) {
            return;
        }
        // Set before the direct call below, because onRCIMLoginSuccessMango ignores calls while
        // the flag is false.
        waitingForIm = true;
        ConversationSource im = (ConversationSource) ServiceLocator.get(ConversationSource.class);
        if (im.isConnected()) {
            onRCIMLoginSuccessMango();
            return;
        }
        // The loading dialog gets a cancel listener, and the timeout is armed before the connect
        // starts. The retry counter is reset to 0 for a fresh attempt, and success arrives later
        // through onRCIMLoginSuccessMango.
        getLoadingDialog().showLoading(getString(R.string.cherry_loading_toast_02));
        loadingDialog = (Dialog) getLoadingDialog().dialog;
        loadingDialog.setOnCancelListener(new DialogCancelListener(this, 0));
        mainHandler.postDelayed(loginTimeoutTask, 20000L);
        RongImInitializer.retryCount = 0;
        RongImInitializer.init(getApplication(), false);
        im.connect();
    }

    @CoreClientAnnotation(coreClientClass = ObservableCallback.class)
    public void onRCIMLoginSuccessMango() {
        // Only a resumed, live activity with a connected IM proceeds; a call while paused or after
        // dismissal is ignored.
        if (!waitingForIm || isFinishing() || isDestroyed()
                || !getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)
                || !((ConversationSource) ServiceLocator.get(ConversationSource.class)).isConnected()) {
            return;
        }
        dismissLoadingDialog();
        WeakReference mainActivityRef = MainActivityApple.currentActivityRef;
        Intent intent = new Intent(this, MainActivityApple.class);
        // Clears the task, so back from the main screen cannot return here.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @CoreClientAnnotation(coreClientClass = ObservableCallback.class)
    public void onLoginMango(AccountInfoSeed accountInfo, int state) {
        // Only the first logged-in event counts. If the activity is not resumed, only the flags
        // change, and tryCompleteLogin is not called here.
        if (!loginCompleted && ((UserInfoProvider) ServiceLocator.get(UserInfoProvider.class)).isLoggedIn()) {
            ((ViewContract) ServiceLocator.get(ViewContract.class)).setLoading(true);
            loginCompleted = true;
            waitingForIm = true;
            if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                tryCompleteLogin();
            }
        }
    }

    @CoreClientAnnotation(coreClientClass = ObservableCallback.class)
    public void onLoginFailMango(String message) {
        dismissLoadingDialog();
        // The exact message "timeout" is replaced by the localized network-timeout text; any other
        // message is shown as-is.
        if ("timeout".equals(message)) {
            ToastHelper.show(getString(R.string.kiwi_network_timeout));
        } else {
            ToastHelper.show(message);
        }
    }

    @CoreClientAnnotation(coreClientClass = ObservableCallback.class)
    public void onLoginFailFeedbackMango(String title, String message) {
        feedbackTitle = title;
        feedbackMessage = message;
        // While the popup is already showing, the new title and message are stored but it is not
        // reshown and no second 4000 ms dismiss task is posted.
        if (feedbackPopup != null && !feedbackPopup.isShowing()) {
            feedbackPopup.showAtLocation(rootView, Gravity.TOP, 0, 0);
            mainHandler.postDelayed(new LoginStepRunnable(this, 6), 4000L);
        }
    }

    @CoreClientAnnotation(coreClientClass = ObservableCallback.class)
    public void onLogoutMango() {
        // Clearing this lets the next onLoginMango event start a new handoff.
        loginCompleted = false;
        dismissLoadingDialog();
    }

    @CoreClientAnnotation(coreClientClass = ObservableCallback.class)
    public void onKickedLogoutMango() {
        // A forced logout gets the same handling as a normal one.
        onLogoutMango();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // The two flags that onCreate reads back from the restored bundle.
        outState.putBoolean("login_completed", loginCompleted);
        outState.putBoolean("waiting_for_im", waitingForIm);
        super.onSaveInstanceState(outState);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Posted to rootView, so this step runs after the current resume pass.
        rootView.post(new LoginStepRunnable(this, 7));
        if (bgAnimView != null) {
            try {
                // Restarts the background video from assets on each resume, since onPause stops
                // it.
                bgAnimView.startPlay(getAssets(), "bg_login.mp4");
            } catch (Exception e) {
                Log.e("LoginActivity", "Error starting bgAnimView", e);
            }
        }
    }

    @Override
    public final void onDestroy() {
        // The loading is hidden and the timer removed first. Then the pending signal is cancelled,
        // so an in-flight credential request is told to stop and its callback no longer matches.
        dismissLoadingDialog();
        if (pendingCancellation != null) {
            pendingCancellation.cancel();
            pendingCancellation = null;
        }
        googleSigningIn = false;
        // A null token removes every pending post on mainHandler, including the login timeout and
        // the popup dismiss task.
        mainHandler.removeCallbacksAndMessages(null);
        if (feedbackPopup != null && feedbackPopup.isShowing()) {
            feedbackPopup.dismiss();
        }
        if (agreeTipsAnimator != null) {
            agreeTipsAnimator.cancel();
            agreeTipsAnimator = null;
        }
        super.onDestroy();
        if (bgAnimView != null) {
            bgAnimView = null;
        }
        if (rootView != null) {
            rootView.removeCallbacks(dismissFeedbackTask);
        }
        // shutdownNow drops queued Facebook logouts and interrupts a running one.
        backgroundExecutor.shutdownNow();
        if (facebookCallback != null) {
            LoginManager.getInstance().unregisterCallback(facebookCallback);
        }
        if (firebaseAuth != null) {
            firebaseAuth = null;
        }
    }
}

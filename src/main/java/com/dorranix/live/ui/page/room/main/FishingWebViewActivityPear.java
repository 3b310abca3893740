/*
 * Full-screen activity that hosts a web game in a WebView, loading a URL taken from the launch
 * intent. When a token extra is present, uid, token, language and, outside the default
 * environment, a test flag are appended as query parameters. One JsBridge instance is exposed to
 * page scripts under two names. Immersive mode is reapplied on resume and on regaining focus. Gold
 * updates arriving on the EventBus are forwarded to the page. On destroy the WebView and bridge
 * are torn down and a WebGameDestroyedEvent is posted.
 */
package com.dorranix.live.ui.page.room.main;

import org.greenrobot.eventbus.EventBus;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import org.greenrobot.eventbus.Subscribe;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import com.dorranix.live.R;
import com.dorranix.live.core.user.bean.UserInfoSeed;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AnimationOwner;
import unnamed.BaseActivity2;
import unnamed.CommonUtils3;
import unnamed.DensityUtil2;
import unnamed.DispatchRunnable3;
import unnamed.EmptyMarker29;
import unnamed.WebChromeClientImpl;
import unnamed.WebViewClientImpl;
import unnamed.GoldUpdateEvent;
import unnamed.LocaleUtils2;
import unnamed.ServiceLocator;
import unnamed.SpUtils;
import unnamed.SystemUiController;
import unnamed.UserService;
import unnamed.WebGameDestroyedEvent;
import unnamed.WebViewHandler;
import unnamed.JsBridge;

public class FishingWebViewActivityPear extends BaseActivity2 {

    public WebView webView;
    public String url;
    public String token;
    public boolean destroyed;

    public JsBridge jsBridge;
    public final int requestCode = 4002;

    /**
     * start sets only the url extra, so an activity opened through it has no token and loads the
     * URL unchanged. The new-task flag lets a non-activity context launch it.
     */
    public static void start(Context context, String url) {
        Intent intent = new Intent(context, FishingWebViewActivityPear.class);
        intent.putExtra("url", url);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_fishing_web_view_pear);
        applyImmersiveMode();
        // Registration is paired with the unregister at the end of onDestroy.
        EventBus.getDefault().register(this);
        Intent intent = getIntent();
        url = intent.getStringExtra("url");
        token = intent.getStringExtra("token");
        // This local shadows the field, so the query is added only to the loaded URL while
        // this.url keeps the raw value.
        String url = this.url;
        webView = (WebView) findViewById(R.id.webview);

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // File access and cross-origin file URL access are turned off for the page.
        settings.setAllowFileAccess(false);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);

        // The activity reference lets the bridge reach this activity; onDestroy clears it again.
        jsBridge = new JsBridge();
        jsBridge.activity = this;
        webView.addJavascriptInterface(jsBridge, "LingxianAndroid");
        webView.addJavascriptInterface(jsBridge, "yomi");
        webView.setWebViewClient(new WebViewClientImpl(this, 3));
        webView.setWebChromeClient(new WebChromeClientImpl(this, 5));

        final SpUtils spUtils = SpUtils.getInstance("");
        // A missing dev_env preference reads as 0, the default environment.
        final int env = spUtils.preferences.getInt("dev_env", 0);

        if (!TextUtils.isEmpty(token)) {
            // English maps to en-US and Arabic to ar-EG; every other language falls back to zh-CN.
            String language = LocaleUtils2.getLanguage();
            String lang = "zh-CN";
            if (language.equals("en")) {
                lang = "en-US";
            } else if (language.equals("ar")) {
                lang = "ar-EG";
            }
            final UserInfoSeed userInfo = ((UserService) ServiceLocator.get(UserService.class)).getUserInfo();
            // With uid 42, token t and language en, the default environment loads
            // url?uid=42&token=t&lang=en-US. The leading "?" assumes the URL carries no query yet.
            final String user = "?uid=" + userInfo.getUid() + "&token=";
            if (env == 0) {
                // 正式环境
                url = url + user + token + "&lang=" + lang;
            } else {
                // Any nonzero dev_env value adds &env=test after the same parameters.
                url = url + user + token + "&lang=" + lang + "&env=test";
            }
            webView.loadUrl(url);
        } else {
            webView.loadUrl(url);
        }
        // The field is printed, so the logged URL never contains the token.
        String url2 = "======全屏游戏==url======" + this.url;
        System.out.println(url2);
    }

    /**
     * Lets content draw under the system bars, hides status and navigation bars, and lets a swipe
     * show them only briefly.
     */
    public final void applyImmersiveMode() {
        final Window window = getWindow();
        // 内容绘制到系统栏下方
        androidx.core.view.WindowCompat.setDecorFitsSystemWindows(window, false);
        // 按系统版本选择控制器
        final View decorView = window.getDecorView();
        final AnimationOwner controller = new AnimationOwner(decorView);
        WindowInsetsControllerCompat insetsController = new WindowInsetsControllerCompat(window, decorView);
        insetsController.hide(WindowInsetsCompat.Type.systemBars());
        insetsController.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Bars revealed while focus was elsewhere are hidden again once the window regains focus.
        if (hasFocus) {
            applyImmersiveMode();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        applyImmersiveMode();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only results for this activity's own request code 4002 that carry data trigger the
        // marker event.
        if (requestCode == this.requestCode) {
            if (data != null) {
                EventBus.getDefault().post(new EmptyMarker29());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void goldNumUpdateEvent(GoldUpdateEvent event) {
        // The destroyed flag and null check keep late events from touching a destroyed WebView.
        if (webView != null && !destroyed) {
            webView.post(new DispatchRunnable3(10, this, webView));
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            // The flag is set before destroy so any gold event arriving during teardown is
            // ignored.
            destroyed = true;
            // Both bridge names are removed before the WebView is destroyed and the field is
            // nulled.
            WebViewHandler.removeJavascriptInterfaces(webView, "LingxianAndroid", "yomi");
            webView.stopLoading();
            webView.destroy();
            webView = null;
        }
        if (jsBridge != null) {
            jsBridge.activity = null;
            jsBridge.callback = null;
            jsBridge = null;
        }
        // The event is posted before unregistering, so other subscribers learn the game closed.
        EventBus.getDefault().post(new WebGameDestroyedEvent());
        EventBus.getDefault().unregister(this);
    }
}

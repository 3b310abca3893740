/*
 * Hosts a full-screen WebView page whose URL and display options arrive as intent extras. onCreate
 * reads the extras, binds views and styles the status bar, configures the WebView with its
 * androidJsObj bridge, posts a loading task and then loads the URL. Lifecycle callbacks and the
 * back key pass "onStart()", "onResume()", "onPause()", "onStop()" and "onDestroy()" to the page
 * through evaluateJs, which posts each script onto the shared handler. onDestroy detaches the
 * bridge, drops the handler and releases the WebView, and the null and destroyed checks in
 * evaluateJs and loadWebsiteUrl then turn later calls into no-ops.
 */
package com.dorranix.live.library.ui.web;

import unnamed.WebChromeClientImpl;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.gyf.immersionbar.ImmersionBar;
import com.dorranix.live.R;
import com.opensource.svgaplayer.SVGAImageView;

import java.net.URL;

import unnamed.AppLogger;
import unnamed.BaseActivity2;
import unnamed.ClickTaskRunnable;
import unnamed.DialogDismissClickListener2;
import unnamed.ImmersionBarHelper;
import unnamed.PayWebViewClient;
import unnamed.TaskRunnable3;
import unnamed.WebJsBridge;
import unnamed.WebViewHandler;

public class WebCommonWebViewActivityMango extends BaseActivity2 {
    public boolean billMode = false;  //是否是解析URL链接的账单
    public boolean hideToolbar = false; //是否隐藏标题栏
    public boolean backEnabled = false;  //是否可以返回上一个页面
    public String url;
    public WebView webView;
    public RelativeLayout toolbar;
    public ProgressBar progressBar;
    public LinearLayout loadingLayout;
    public SVGAImageView loadingView;
    public ImageView backButton;
    /**
     * Read only in bill mode when the WebView has no history left; its fragment decides between
     * reloading url and finishing.
     */
    public String originalUrl;
    public WebJsBridge jsBridge;
    /**
     * Tied to the looper of the thread that constructs the activity; onDestroy sets it to null,
     * which stops evaluateJs from posting.
     */
    public Handler handler = new Handler();
    public boolean destroyed = false;
    public int progressValue;
    /**
     * Posted once in onCreate ahead of the first load; onDestroy removes it if it is still queued.
     */
    public TaskRunnable3 loadingRunnable = new TaskRunnable3(this, 19);
    /**
     * Only the url extra is set, so bill mode, toolbar hiding and back handling all keep their
     * false defaults.
     */
    public static void start(Context startIntent, String url) {
        Intent intent = new Intent(startIntent, WebCommonWebViewActivityMango.class);
        intent.putExtra("url", url);
        startIntent.startActivity(intent);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_web_view_mango);
        // Must come before initView, which branches on the hideToolbar and backEnabled values read
        // here.
        getIntentData();
        initView();
        initButton();
        String url = this.url;
        // Needs the webView reference that initView has just bound.
        initWebView();
        // Queued before loadUrl, so the task runs on a later pass of the main loop, after onCreate
        // returns.
        handler.post(loadingRunnable);
        loadWebsiteUrl(url);
    }

    @SuppressWarnings("SetJavaScriptEnabled")
    private void initWebView() {
        WebSettings settings = webView.getSettings();

        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(false);
        // JavaScript has to be on both for the androidJsObj bridge and for the lifecycle scripts
        // sent through evaluateJs.
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setBlockNetworkImage(false);
        settings.setMediaPlaybackRequiresUserGesture(false);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setLoadWithOverviewMode(true);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setDatabaseEnabled(true);
        settings.setDatabasePath(getApplicationContext().getFilesDir().getAbsolutePath());
        // The bridge must exist before the WebViewClient is built, since that client takes it as a
        // constructor argument.
        initJsBridge();

        webView.setWebViewClient(new PayWebViewClient(this, jsBridge));
        webView.setWebChromeClient(new WebChromeClientImpl(this,3));
    }

    private void initJsBridge() {
        jsBridge = new WebJsBridge(this);
        jsBridge.attachWebView(webView);
        // onDestroy passes the same name to WebViewHandler.release, so the two strings must stay
        // equal.
        webView.addJavascriptInterface(jsBridge, "androidJsObj");
    }

    private void loadWebsiteUrl(String url) {
        if (!destroyed) webView.loadUrl(url);
    }

    private void initButton() {
        backButton.setOnClickListener(new DialogDismissClickListener2(this, 7));
    }

    private void initView() {
        webView = (WebView) findViewById(R.id.webview);
        toolbar = (RelativeLayout) findViewById(R.id.toolbar);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        loadingLayout = (LinearLayout) findViewById(R.id.llFirstLoading);
        loadingView = (SVGAImageView) findViewById(R.id.svga_load_normal);
        backButton = (ImageView) findViewById(R.id.img_back);
        if (hideToolbar) {
            toolbar.setVisibility(View.GONE);
        } else {
            toolbar.setVisibility(View.VISIBLE);
        }

        // The two branches differ only in status bar font: dark icons when backEnabled, light
        // icons otherwise; titleBar keeps the toolbar clear of the status bar.
        if (backEnabled) {
            ImmersionBar immersionBar = ImmersionBarHelper.ImmersionBarBuilder.of(this);
            immersionBar.statusBarDarkFont(true);
            immersionBar.statusBarColor(R.color.white);
            immersionBar.titleBar(toolbar);
            immersionBar.init();//沉浸式状态栏
        } else {
            ImmersionBar immersionBar = ImmersionBarHelper.ImmersionBarBuilder.of(this);
            immersionBar.statusBarDarkFont(false);
            immersionBar.statusBarColor(R.color.white);
            immersionBar.titleBar(toolbar);
            immersionBar.init();//沉浸式状态栏
        }
    }


    private void getIntentData() {
        Intent intent = getIntent();
        url = intent.getStringExtra("url");
        // A missing boolean extra reads as false.
        billMode = intent.getBooleanExtra("isBill", false);
        hideToolbar = intent.getBooleanExtra("isHideToolbar", false);
        backEnabled = intent.getBooleanExtra("isBack", false);
    }

    @Override
    public final void onDestroy() {
        // Teardown goes bridge first, then the pending loading task, then the WebView.
        if (jsBridge != null) {
            jsBridge.attachWebView(null);
            jsBridge = null;
        }
        if (handler != null) {
            handler.removeCallbacks(loadingRunnable);
            loadingRunnable = null;
            handler = null;
        }
        if (webView != null) {
            // Set before the release so that any later loadWebsiteUrl or evaluateJs call does
            // nothing.
            destroyed = true;
            WebViewHandler.release(webView, "androidJsObj");
            webView = null;
        }

        super.onDestroy();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Check if the key event was the Back button and if there's history
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            // With backEnabled the key skips WebView history and goes straight to default
            // handling.
            if (backEnabled) {
                return super.onKeyDown(keyCode, event);
            } else {
                // While the page has history, the key is consumed and the page steps back.
                if (webView != null && webView.canGoBack()) {
                    goBackInWebView();
                    return true;
                } else {
                    // leaving the page, call js onDestroy()
                    AppLogger.debug("=======onDestroy=======");
                    // The script is only posted, and default back handling then carries on in the
                    // same call.
                    evaluateJs("onDestroy()");
                    return super.onKeyDown(keyCode, event);
                }
            }

        }
        // Any other key gets default handling
        return super.onKeyDown(keyCode, event);
    }

    public final void goBackInWebView() {
        // Outside bill mode this relies on the caller having checked webView and canGoBack, as
        // onKeyDown does.
        if (!billMode) {
            webView.goBack();
        } else {
            if (webView != null && webView.canGoBack()) {
                webView.goBack();
            } else {
                try {
                    URL _originalUrl = new URL(originalUrl);
                    // For a fragment such as /history?id=5, splitting on "?" gives "/history" and
                    // "id=5", so the page reloads url. A missing fragment or a malformed
                    // originalUrl throws, and the catch finishes the screen.
                    String[] elements = _originalUrl.getRef().split("\\?");
                    if (elements.length > 0 && elements[0].equalsIgnoreCase("/history")) {
                        webView.loadUrl(url);
                    } else {
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    finish();
                }
            }

        }
    }

    public final void evaluateJs(String js) {
        if (handler != null && webView != null && !destroyed) {
            // The WebView and script are captured now, and the handler runs the task later.
            handler.post(new ClickTaskRunnable(this, 2, webView, js));
        }
    }

    @Override
    public final void onStart() {
        AppLogger.debug("=======onStart=======");
        if (webView != null) {
            // The script is posted before super.onStart runs; the same pattern holds in onStop,
            // onPause and onResume.
            evaluateJs("onStart()");
        }

        super.onStart();
    }

    @Override
    public final void onStop() {
        AppLogger.INSTANCE.ensureInitialized();
        AppLogger.log(3, "", new Object[]{"=======onStop======="});
        if (webView != null) {
            evaluateJs("onStop()");
        }

        super.onStop();
    }

    @Override
    public final void onPause() {
        AppLogger.INSTANCE.ensureInitialized();
        AppLogger.log(3, "", new Object[]{"=======onPause======="});
        if (webView != null) {
            evaluateJs("onPause()");
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        AppLogger.INSTANCE.ensureInitialized();
        AppLogger.log(3, "", new Object[]{"=======onResume======="});
        if (webView != null) {
            evaluateJs("onResume()");
        }
        super.onResume();
    }

    /** The screen's launch flag callers read before starting it: no special flag. */
    public static final int NO_FLAG = 0;
}

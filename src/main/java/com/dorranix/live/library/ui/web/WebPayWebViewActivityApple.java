/*
 * Shows a pay page in a custom WebView and loads the url extra from the launching intent. The
 * activity registers with the default EventBus in onCreate and unregisters in onDestroy; while
 * registered, any EmptyHolder3 event closes the screen. Methods marked with CoreClientAnnotation
 * reload the stored url or show share result toasts. initButton must follow initView, because it
 * uses the toolbar that initView binds.
 */
package com.dorranix.live.library.ui.web;

import unnamed.WebChromeClientImpl;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ProgressBar;

import com.allevo.libraryui.AppToolBarLychee;
import com.dorranix.live.R;
import com.dorranix.live.ui.widget.MySPWebViewMango;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.BaseActivity2;
import unnamed.CoreClientAnnotation;
import unnamed.BaseMarkerInterface;
import unnamed.DialogDismissClickListener2;
import unnamed.EmptyHolder3;
import unnamed.PayWebViewClient;
import unnamed.ToastHelper;
import unnamed.TransitionSpec;
import unnamed.WebViewHandler;

public class WebPayWebViewActivityApple extends BaseActivity2 {
    /** No extra intent flags: the pay page opens in the caller's task. */
    public static final int NO_FLAG = 0;

    public MySPWebViewMango webView;
    public AppToolBarLychee toolbar;
    public ProgressBar progressBar;
    public String url;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_web_view_apple);
        // Paired with the unregister call in onDestroy, so events stop arriving once the activity
        // is destroyed.
        EventBus.getDefault().register(this);

        Intent intent = getIntent();
        url = intent.getStringExtra("url");

        initWebView();
        initView();
        initButton();

        String urlString = url;
        if (webView != null) webView.loadUrl(urlString);
    }

    private void initWebView() {
        webView = (MySPWebViewMango) findViewById(R.id.webview);
        // The activity is passed to PayWebViewClient both as the context and as its second
        // argument.
        webView.setWebViewClient(new PayWebViewClient(this,this));
        webView.setWebChromeClient(new WebChromeClientImpl(this,4));
    }


    private void initView() {
        toolbar = (AppToolBarLychee) findViewById(R.id.toolbar);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
    }

    private void initButton() {
        toolbar.setOnBackBtnListener(new DialogDismissClickListener2(this, 9));
    }


    @CoreClientAnnotation(coreClientClass = TransitionSpec.class)
    public void onRecieveNeedRefreshWebView() {
        // Nothing reloads when the url extra was missing or empty.
        if (!TextUtils.isEmpty(url)) {
            String urlString = url;
            if (webView != null) webView.loadUrl(urlString);
        }
    }

    @CoreClientAnnotation(coreClientClass = BaseMarkerInterface.class)
    public void onShareViewRedError(String tip) {
        ToastHelper.show(tip);
    }

    @CoreClientAnnotation(coreClientClass = BaseMarkerInterface.class)
    public void onShareWebView() {
        ToastHelper.show(getString(R.string.banana_share_tip3));
    }

    @CoreClientAnnotation(coreClientClass = BaseMarkerInterface.class)
    public void onShareWebViewCanle() {
        ToastHelper.show(getString(R.string.banana_share_tip2));
    }

    @CoreClientAnnotation(coreClientClass = BaseMarkerInterface.class)
    public void onShareWebViewError() {
        ToastHelper.show(getString(R.string.banana_share_tip1));
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void rechargeDialogEvent(EmptyHolder3 eventHolder) {
        finish();
    }


    @Override
    public final void onDestroy() {
        EventBus.getDefault().unregister(this);
        if (webView != null) {
            // The reference is cleared after release so the null checks in onCreate and
            // onRecieveNeedRefreshWebView skip it.
            WebViewHandler.release(webView);
            webView = null;
        }

        super.onDestroy();
    }
}

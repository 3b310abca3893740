/*
 * Serves two WebView activities from one WebViewClient, choosing behavior in each callback from
 * mode, which is set by the constructor used. Mode 1 mostly defers to the base class and hides the
 * pay activity's progress bar when loading finishes or a resource fails. Mode 0 handles SSL and
 * legacy errors itself and records the finished URL. Both modes offer every navigation to
 * DeepLinkUtils.shouldOverrideUrl before the base class.
 */
package unnamed;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dorranix.live.library.ui.web.WebCommonWebViewActivityMango;
import com.dorranix.live.library.ui.web.WebPayWebViewActivityApple;

/** 通用网页与支付网页共用的 WebView 客户端，处理 URL 跳转拦截、证书错误及加载状态。 */
public final class PayWebViewClient extends WebViewClient {

    /**
     * Activity being served; each method casts it to the common or pay activity type that matches
     * mode.
     */
    public final BaseActivity2 host;
    /**
     * A WebJsBridge in mode 0, told checkResumed after a page loads. In mode 1 it is the same pay
     * activity as host and is used for URL overrides.
     */
    public final Object payCallback;
    /**
     * 0 from the common-page constructor and 1 from the pay constructor; it is final, so it never
     * changes after construction.
     */
    public final int mode;


    /**
     * 创建 {@code PayWebViewClient} 实例。
     * 绑定支付网页 Activity，用于隐藏进度条和 URL 跳转拦截。
     */
    public PayWebViewClient(WebPayWebViewActivityApple activity, WebPayWebViewActivityApple wrapper) {
        this.mode = 1;
        this.host = activity;
        this.payCallback = wrapper;
    }


    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        switch (this.mode) {
            case 1:
                // Mode 1 leaves the SSL decision to the base class; mode 0 cancels the load and
                // shows a toast.
                super.onReceivedSslError(view, handler, error);
                break;
            default:
                handler.cancel();
                ToastHelper.show("SSL Certificate error.");
                break;
        }
    }


    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        switch (this.mode) {
            case 1:
                super.onReceivedError(view, errorCode, description, failingUrl);
                break;
            default:
                // Codes -2 and -6 return without logging; every other code is logged with its
                // description.
                if (errorCode == -2 || errorCode == -6) {
                    return;
                }
                AppLogger.error("WebView error: " + errorCode + ", " + description);
                break;
        }
    }


    @Override
    public void onPageFinished(WebView view, String url) {
        switch (this.mode) {
            case 1:
                // After the base call, the progress bar is set to visibility 8 (View.GONE); the
                // same happens on resource errors in mode 1.
                super.onPageFinished(view, url);
                ((WebPayWebViewActivityApple) this.host).progressBar.setVisibility(8);
                break;
            default:
                // The originalUrl assignment is wrapped so that an exception there, such as a
                // failed cast, still lets super and checkResumed run.
                try {
                    ((WebCommonWebViewActivityMango) this.host).originalUrl = url;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                super.onPageFinished(view, url);
                ((WebJsBridge) this.payCallback).checkResumed();
                break;
        }

    }


    @Override
    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        switch (this.mode) {
            case 1:
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                ((WebPayWebViewActivityApple) this.host).progressBar.setVisibility(8);
                break;
            default:
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                break;
        }

    }


    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // A null request or URI becomes an empty string before DeepLinkUtils sees it.
        String url = (request == null || request.getUrl() == null) ? "" : request.getUrl().toString();
        switch (this.mode) {
            // Mode 0 passes host and mode 1 passes payCallback. True means DeepLinkUtils took the
            // URL; otherwise the base class decides.
            case 0:
                if (DeepLinkUtils.shouldOverrideUrl((WebCommonWebViewActivityMango) this.host, view, url)) {
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, request);
            default:
                if (DeepLinkUtils.shouldOverrideUrl((WebPayWebViewActivityApple) this.payCallback, view, url)) {
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, request);
        }

    }



    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Same routing as the request overload, but taking the URL string as given.
        switch (this.mode) {
            case 0:
                if (DeepLinkUtils.shouldOverrideUrl((WebCommonWebViewActivityMango) this.host, view, url)) {
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            default:
                if (DeepLinkUtils.shouldOverrideUrl((WebPayWebViewActivityApple) this.payCallback, view, url)) {
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
        }

    }

    /**
     * 创建 {@code PayWebViewClient} 实例。
     * 绑定通用网页 Activity 及页面加载完成后回调的对象。
     *
     * @param activity 通用网页 Activity
     * @param wrapper  页面加载完成后回调的对象
     */
    public PayWebViewClient(WebCommonWebViewActivityMango activity, WebJsBridge wrapper) {
        this.mode = 0;
        this.host = activity;
        this.payCallback = wrapper;
    }
}

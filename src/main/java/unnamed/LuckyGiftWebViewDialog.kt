/*
 * Bottom-anchored dialog that loads the page URL passed in its arguments into a WebView. The
 * WebView is 70% or 50% of the real screen height. A JavaScript bridge is exposed to the page as
 * androidJsObj, and custom web and chrome clients are built around this dialog. onDestroyView
 * stops the loading animation, detaches the bridge and removes the JavaScript interface before
 * dropping its references.
 */
package unnamed

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.LinearLayout

import com.luck.picture.lib.utils.DensityUtil
import com.dorranix.live.R
import com.opensource.svgaplayer.SVGAImageView

class LuckyGiftWebViewDialog : BaseDialogFragment4() {

    private var jsBridge: WebJsBridge? = null
    private var chromeClient : WebChromeClientImpl? = null
    /**
     * Internal rather than private, so other classes in the module can reach the loading views.
     */
    internal var loadingView: SVGAImageView? = null
    private var webView: WebView? = null
    internal var loadingLayout: View? = null

    /**
     * When arguments exist, this is replaced by their "flyUrl" value. That value may be null, in
     * which case no page is loaded.
     */
    private var flyUrl: String? = ""

    private var isSevenScreen = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val window = dialog?.window
        dialog?.setCanceledOnTouchOutside(true)

        // checkNotNull throws IllegalStateException when the dialog has no window. The window's
        // content view is used only as the parent for layout params.
        val view: View = inflater.inflate(R.layout.dialog_lucky_gift_webview_apple, checkNotNull(window).findViewById(R.id.content), false)

        webView = view.findViewById(R.id.webview)
        loadingLayout = view.findViewById(R.id.llFirstLoading)
        loadingView = view.findViewById(R.id.svga_load_normal)

        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        window.setGravity(Gravity.BOTTOM)
        // Clearing dim keeps the screen behind the sheet undimmed.
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        window.setWindowAnimations(R.style.PineappleMyMedalStyle)


        if (arguments != null) {
            flyUrl = arguments?.getString("flyUrl")
            isSevenScreen = requireArguments().getBoolean("isSevenScreen",false)
        }
        val layoutParams = webView?.layoutParams
        // For example, a real screen height of 2400 px gives 1680 px in seven-screen mode and 1200
        // px otherwise.
        if (isSevenScreen) {
            layoutParams?.height = (DensityUtil.getRealScreenHeight(activity) * 0.7).toInt()
        }else{
            layoutParams?.height = (DensityUtil.getRealScreenHeight(activity) * 0.5).toInt()
        }
        val webSettings = webView?.settings
        webSettings?.apply {
            // Mixed-content compatibility mode lets an HTTPS page load some HTTP resources.
            // JavaScript and DOM storage are on, and file access is off.
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            javaScriptEnabled = true
            cacheMode = WebSettings.LOAD_DEFAULT
            domStorageEnabled = true
            allowFileAccess = false
        }

        // The bridge is attached and registered before loadUrl, so page scripts can reach
        // androidJsObj from the first load.
        jsBridge = WebJsBridge(this)
        jsBridge?.attachWebView(webView)
        webView?.addJavascriptInterface(jsBridge!!,"androidJsObj")

        // Both clients get this dialog and the same mode value of 1.
        chromeClient = WebChromeClientImpl(this, 1)
        val webViewClientImpl = WebViewClientImpl(this, 1)
        webView?.webViewClient = webViewClientImpl
        webView?.webChromeClient = chromeClient

        flyUrl?.let {
            webView?.loadUrl(it)
        }
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        loadingLayout?.visibility = View.GONE
        loadingView?.stopAnimation(true)
        loadingView?.clear()
        chromeClient = null
        // Detaching the WebView from the bridge and removing the interface before dropping the
        // references leaves no path from the page back to this dialog.
        jsBridge?.attachWebView(null)
        jsBridge = null
        loadingLayout = null
        loadingView = null
        webView?.let {
            WebViewHandler.removeJavascriptInterfaces(it, "androidJsObj")
            webView = null
        }
    }



    /** How the opener shows the page: 1 from a gift panel action (ClickDispatcher3 kind 24). */
    @JvmField
    var displayMode = 0
}

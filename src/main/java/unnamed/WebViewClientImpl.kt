package unnamed

import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * The page client of the web dialogs; kind tells them apart (0: the activity dialog, 1: the
 * lucky-gift dialog, 2: the game dialog). A loaded page hides the dialog's loading animation; a
 * failed game page shows the game dialog's network error.
 */
class WebViewClientImpl @JvmOverloads constructor(@JvmField val host: Any, @JvmField val kind: Int = 0) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        when (kind) {
            0 -> (host as ActivityWebViewDialog).run {
                loadingView?.visibility = View.GONE
                svgaLoading?.stopAnimation(true)
            }
            1 -> (host as LuckyGiftWebViewDialog).run {
                loadingLayout?.visibility = View.GONE
                loadingView?.stopAnimation(true)
            }
            2 -> (host as GameWebDialogFragment).viewBinding?.run {
                firstLoadingLayout.visibility = View.GONE
                svgaLoading.stopAnimation(false)
            }
        }
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        if (kind == 2 && request?.isForMainFrame == true) {
            (host as GameWebDialogFragment).showNetworkError()
        }
    }
}

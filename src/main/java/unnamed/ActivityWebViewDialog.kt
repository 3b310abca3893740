/*
 * Shows a transparent, bottom-anchored dialog that hosts a WebView for an activity page, with an
 * optional horizontal tab strip for switching between activities. onCreateView reads the activity
 * id and list from the arguments, sizes the web container, loads the matching page and builds the
 * tab strip; tapping a tab calls loadUrl again. Each loadUrl swaps in a brand-new WebView with its
 * own WebJsBridge and tears the previous one down. loadUrl and releaseWebView share the destroyed
 * flag, so once a release has run no further page is loaded. onStart pads the root view above the
 * navigation bar, using the padding saved in onCreateView as the base.
 */
package unnamed

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowInsets
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.luck.picture.lib.utils.DensityUtil
import com.dorranix.live.R
import com.dorranix.live.data.bean.room.RoomBannerInfoRspSeed
import com.opensource.svgaplayer.SVGAImageView

class ActivityWebViewDialog : BaseDialogFragment4() {
    /**
     * Starts blank. onCreateView replaces it with the skipUrl of the list entry whose actId equals
     * currentActivityId, or with null when no entry matches.
     */
    private var currentSkipUrl: String? = ""
    @JvmField
    var currentActivityId: Int = 0

    /**
     * Bottom padding of the inflated layout as designed. The insets listener in onStart adds the
     * navigation bar height to this base rather than to the current padding, so repeated inset
     * passes don't stack.
     */
    @JvmField
    var bottomPadding: Int = 0

    internal var svgaLoading: SVGAImageView? = null
    private var tabAdapter: InviteFriendAdapter? = null
    internal var loadingView: View? = null
    private var chromeClient: WebChromeClientImpl? = null

    /**
     * Set only by releaseWebView and never cleared here, so after a release loadUrl returns at
     * once for the rest of this instance's life.
     */
    private var destroyed = false

    /**
     * Activity entries from the arguments. Entries may be null; null entries never reach the tab
     * strip because their showInTab check fails.
     */
    private var activityList: List<RoomBannerInfoRspSeed?>? = null
    private var jsBridge: WebJsBridge? = null
    private var webView: WebView? = null
    private lateinit var webViewContainer: FrameLayout
    lateinit var recyclerActivityTab: RecyclerView

    /**
     * Makes the window a full-width, content-height sheet pinned to the bottom, with no dim and a
     * transparent background, and lets it draw under a transparent navigation bar. It runs from
     * onCreateView and again from onStart.
     */
    private fun configureWindow(window: Window) {
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Width fits the screen, height wraps the content
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window.setGravity(Gravity.BOTTOM)

        // No dimming behind the dialog
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

        window.setWindowAnimations(R.style.PineappleMyMedalStyle)
        CommonUtils3.setLightStatusBar(window, false)

        // Let the content extend behind the navigation bar
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // On API 30 and up, dropping navigationBars from fitInsetsTypes stops the window being
            // shrunk for the navigation bar. Older versions get the same layout from the flags in
            // the else branch.
            window.attributes = window.attributes.apply {
                fitInsetsTypes = fitInsetsTypes and WindowInsets.Type.navigationBars().inv()
            }
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility = (
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION)
        }

        // Fully transparent navigation bar
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.navigationBarColor = Color.TRANSPARENT
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // On API 29 and up this turns off the system contrast scrim, which would otherwise
            // tint the transparent bar.
            window.isNavigationBarContrastEnforced = false
        }

        // Light navigation bar icons
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightNavigationBars = false
    }

    /**
     * Builds a fresh WebView on every call instead of navigating the existing one, so each page
     * gets its own bridge and clients. A null, empty or whitespace-only URL, or any call after
     * releaseWebView, returns before the loading indicator is shown.
     */
    fun loadUrl(url: String?) {
        if (destroyed) return
        val targetURl = url?.takeIf {
            !it.isBlank()
        } ?: return

        loadingView?.visibility = View.VISIBLE
        svgaLoading?.startAnimation()

        // Kept so it can be torn down after the new view is already in the container and the
        // webView field points to the new view.
        val oldWebView = webView
        // Detach the bridge from the old WebView first
        jsBridge?.attachWebView(null)

        val newWebView = WebView(requireContext()).apply {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            val safeWebView = this
            settings.apply {
                // Compatibility mode lets an HTTPS page load some HTTP subresources. JavaScript
                // and DOM storage are on for the page and its bridge, while file access is off.
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                javaScriptEnabled = true
                cacheMode = WebSettings.LOAD_DEFAULT
                domStorageEnabled = true
                allowFileAccess = false
            }

            // The new bridge is bound to this WebView and exposed to page scripts as androidJsObj;
            // the same name is removed from the old view further down.
            jsBridge = WebJsBridge(this@ActivityWebViewDialog).also {
                it.attachWebView(safeWebView)
                addJavascriptInterface(it, "androidJsObj")
            }

            chromeClient = WebChromeClientImpl(this@ActivityWebViewDialog)
            webViewClient = WebViewClientImpl(this@ActivityWebViewDialog)
            webChromeClient = chromeClient
            // Appends a fixed marker to the default user-agent string that the page receives.
            settings.userAgentString += "spartApp"
        }

        webView = newWebView

        webViewContainer.removeAllViews()
        webViewContainer.addView(newWebView)

        // Each teardown step has its own try block, so one failing call doesn't skip the rest. The
        // old view is stopped, given plain clients, stripped of the bridge name and of JavaScript,
        // and pointed at about:blank before it is destroyed.
        if (oldWebView != null) {
            try {
                oldWebView.stopLoading()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                oldWebView.webChromeClient = WebChromeClient()
                oldWebView.webViewClient = WebViewClient()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                oldWebView.removeJavascriptInterface("androidJsObj")
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                oldWebView.settings.javaScriptEnabled = false
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                oldWebView.loadUrl("about:blank")
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                oldWebView.removeAllViews()
                webViewContainer.removeView(oldWebView)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Destroy the old WebView shortly after it has left the layout
            webViewContainer.postDelayed({ oldWebView.destroy() }, 100L)
        }
        newWebView.onResume()
        newWebView.loadUrl(targetURl)
    }

    /**
     * Needs the dialog's window to exist (window!!), which DialogFragment provides before this
     * runs. The layout is inflated with the window's R.id.content view as parent only to get its
     * layout params; attachToRoot is false.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val window = dialog?.window
        dialog?.setCanceledOnTouchOutside(true)
        val contentContainer = window!!.findViewById<ViewGroup>(R.id.content)

        val rootView = inflater.inflate(
            R.layout.dialog_activity_webview_lychee,
            contentContainer,
            false
        )
        rootView.setBackgroundColor(Color.BLACK)

        // Read before any insets padding is applied, so it holds the layout's own value.
        bottomPadding = rootView.paddingBottom
        configureWindow(window)

        webViewContainer = rootView.requireViewById(R.id.activity_webview_container)
        recyclerActivityTab = rootView.requireViewById(R.id.recycler_activity_tab)
        loadingView = rootView.findViewById(R.id.llFirstLoading)
        svgaLoading = rootView.findViewById(R.id.svga_load_normal)

        arguments?.let {
            currentActivityId = it.getInt("currentActivityId")
            activityList = ParcelableCompat.getSerializableValue(
                it,
                "activityList"
            ) as? List<RoomBannerInfoRspSeed?>
            // Chooses the starting page from the first entry whose actId equals currentActivityId.
            // With no match, currentSkipUrl becomes null and the loadUrl call below does nothing.
            if (!activityList.isNullOrEmpty()) {
                currentSkipUrl = activityList.orEmpty().find { item ->
                    item?.actId == currentActivityId
                }?.skipUrl
            }
        }
        // Sets the web container to 70% of the real screen height. For example, 2400 px gives 1680
        // px; toInt truncates any fraction.
        val minHeight = webViewContainer.layoutParams
        minHeight.height = (DensityUtil.getRealScreenHeight(activity) * 0.7).toInt()
        webViewContainer.layoutParams = minHeight
        loadUrl(currentSkipUrl)
        // The tab strip holds only entries with showInTab == 1, sorted by tabSeqNo ascending, with
        // a null tabSeqNo sorting first. With no such entry the strip is hidden; with a null
        // activityList its visibility stays as inflated.
        activityList?.let { list ->
            list.filter {
                it?.showInTab == 1
            }.sortedBy { it?.tabSeqNo }.takeIf { it.isNotEmpty() }
                ?.let { result ->
                    recyclerActivityTab.visibility = View.VISIBLE
                    recyclerActivityTab.layoutManager =
                        LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                    tabAdapter = InviteFriendAdapter(this@ActivityWebViewDialog)
                    recyclerActivityTab.adapter = tabAdapter

                    val spacing = 5
                    with(
                        RankTabHost(requireContext()).apply {
                            setSpacing(spacing)
                            setHorizontal()
                        }.buildDecoration()
                    ) {
                        recyclerActivityTab.removeItemDecoration(this)
                        recyclerActivityTab.addItemDecoration(this)
                    }

                    tabAdapter?.setNewData(result)
                    // A tab tap loads that entry's skipUrl through loadUrl, which replaces the
                    // WebView; currentActivityId is not updated.
                    tabAdapter?.setOnItemClickListener { adapter, _, position ->
                        val clickedItem = adapter.getItem(position) as? RoomBannerInfoRspSeed
                        loadUrl(clickedItem?.skipUrl)
                    }
                    // Scrolls to the tab of the current activity, for example index 2 when the
                    // third sorted tab has that actId. It falls back to 0, and if several tabs
                    // match, the last one wins.
                    var selectedIndex = 0
                    result.forEachIndexed { index, bannerData ->
                        if (bannerData != null && currentActivityId == bannerData.actId) {
                            selectedIndex = index
                        }
                    }
                    recyclerActivityTab.scrollToPosition(selectedIndex)

                } ?: run {
                recyclerActivityTab.visibility = View.GONE
            }
        }
        return rootView
    }

    /**
     * Releases the WebView before super, so the view is removed from webViewContainer while the
     * hierarchy is still in place. It then drops the references to the bridge, the chrome client
     * and the loading views.
     */
    override fun onDestroyView() {
        releaseWebView()
        super.onDestroyView()
        chromeClient = null
        jsBridge = null
        loadingView = null
        svgaLoading = null
    }

    /**
     * Stops the loading animation and releases the WebView. Whichever of this method and
     * onDestroyView runs second finds destroyed already set, so its release returns at once.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        loadingView?.visibility = View.GONE
        svgaLoading?.stopAnimation(true)
        svgaLoading?.stopAnimation()
        releaseWebView()
        chromeClient = null
        jsBridge = null
    }

    override fun onStart() {
        super.onStart()
        // Reapplies the window setup, then keeps the root's bottom padding at bottomPadding plus
        // the navigation bar inset; with bottomPadding 16 px and a 48 px bar the padding becomes
        // 64 px. requestApplyInsets runs the listener without waiting for the next inset change.
        dialog?.window?.let { window ->
            configureWindow(window)
            view?.let { rootView ->
                // Keep the content above the navigation bar
                ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { _, insets ->
                    val navigationBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
                    rootView.setPadding(
                        rootView.paddingLeft,
                        rootView.paddingTop,
                        rootView.paddingRight,
                        bottomPadding + navigationBars.bottom
                    )
                    // Returns the insets unchanged, so they are not consumed and other views still
                    // receive them.
                    insets
                }
                ViewCompat.requestApplyInsets(window.decorView)
            }
        }
    }

    /**
     * Detaches and destroys the current WebView; later loads are ignored.
     */
    fun releaseWebView() {
        // The flag makes repeated calls return at once. The bridge is detached first, then the
        // view is removed and handed to WebViewHandler.destroy together with the name its
        // interface was registered under.
        if (destroyed) return
        destroyed = true
        jsBridge?.attachWebView(null)
        webView?.let { view ->
            try {
                webViewContainer.removeView(view)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            WebViewHandler.destroy(view, "androidJsObj")
        }
        webView = null
    }


}

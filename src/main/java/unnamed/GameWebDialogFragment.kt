/*
 * Hosts a web game in a bottom dialog that fills the screen width and extends under a transparent
 * navigation bar. onCreateView builds the view binding, sizes and configures the WebView, attaches
 * the JavaScript bridges and fills a horizontal game-tab strip from GameConfigRepository.
 * onViewCreated observes GameViewModel and calls loadGame; when the view model answers,
 * onGameResponse either loads the returned URL into the WebView or shows the inflated
 * network-error view, whose reload button replays the stored gameParams. EventBus is registered
 * while the view exists so coin events can run scripts in the page, and onDestroyView tears
 * everything down in the reverse order.
 */
package unnamed

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.Window
import android.view.WindowInsets
import android.view.WindowManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.luck.picture.lib.utils.DensityUtil
import com.dorranix.live.R
import com.dorranix.live.core.room.bean.RoomGamePanelInfoSeed
import com.dorranix.live.data.bean.room.RoomMoreItemBeanRspSeed
import com.dorranix.live.library.ui.common.widget.NetworkErrorView
import com.dorranix.live.v2.viewmodel.game.GameViewModel
import com.opensource.svgaplayer.SVGAImageView

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GameWebDialogFragment : BaseDialogFragment3() {

    private val gameViewModel: GameViewModel by lazy { ViewModelProvider(this)[GameViewModel::class.java] }

    @JvmField
    var roomUid: String? = ""

    @JvmField
    var gameKey: String? = ""

    @JvmField
    var viewBinding: DialogRoomGameWebViewAppleBinding? = null

    @JvmField
    var bottomPadding = 0

    private var url: String? = ""

    /**
     * Holds the arguments of the latest loadGame call so the error view's reload button can repeat
     * it; it is null after onDestroyView.
     */
    @JvmField var gameParams: GameLaunchParams? = null
    private var isPageLoaded = false

    private var jsBridge: JsBridge? = null
    private var jsInterface: NativeJsObject? = null
    private var networkErrorView: NetworkErrorView? = null

    private var webChromeClient: WebChromeClientImpl? = null

    /**
     * Set to true in onDestroyView before the WebView is destroyed, so event handlers stop posting
     * scripts to it; it is reset to false when a new view is created.
     */
    internal var isWebViewReleased = false

    @JvmField
    var tabAdapter: InviteFriendAdapter? = null
    /**
     * Hides the first-load indicator and shows the error view. A ViewStub can only be inflated
     * once, so the inflated view is cached in networkErrorView and reused on later calls.
     */
    fun showNetworkError() {
        viewBinding?.firstLoadingLayout?.visibility = View.GONE
        viewBinding?.svgaLoading?.stopAnimation(false)
        val stub = networkErrorView ?: (viewBinding?.errorViewStub?.inflate() as? NetworkErrorView)?.also {
            networkErrorView = it
            it.setBackgroundColor(Color.WHITE)
            it.setIconResource(R.drawable.ic_network_error)
            it.setEmptyTextResource(R.string.pineapple_network_error_tip)
            it.setReloadVisible(true)
            it.setReloadClickListener {
                // The reload button does nothing once gameParams has been cleared in
                // onDestroyView.
                val params = gameParams ?: return@setReloadClickListener
                loadGame(params.roomUid, params.url, params.gameId, params.companyId, params.gameKey)
            }
        }
        stub?.visibility = View.VISIBLE
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun goldNumUpdateEvent(messageEvent: GoldUpdateEvent?) {
        // A null event or a null amount falls back to 0, so an amount of 120 produces
        // "onBalanceUpdate(120)" and a missing amount produces "onBalanceUpdate(0)".
        val balance = messageEvent?.amount ?: 0
        val script = "XGUpdateCoin()"
        viewBinding?.webView?.let { wv ->
            if (!isWebViewReleased) {
                // The script is posted only while the WebView is alive; after onDestroyView the
                // released flag stops new work from reaching a destroyed WebView.
                wv.post(MultiTaskRunnable(this, 8, wv, script))
            }
        }
        val balScript = "onBalanceUpdate($balance)"
        viewBinding?.webView?.let { wv ->
            if (!isWebViewReleased) {
                wv.post(MultiTaskRunnable(this, 8, wv, balScript))
            }
        }
    }

    /**
     * Keeps the window-insets listener tied to the decor view's attachment. Attaching requests a
     * fresh insets pass so the padding listener set in setupWindow runs, and detaching removes
     * both the insets listener and this listener itself.
     */
    private val attachStateListener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            v.requestApplyInsets()
        }

        override fun onViewDetachedFromWindow(v: View) {
            v.setOnApplyWindowInsetsListener(null)
            v.removeOnAttachStateChangeListener(this)
        }
    }

    companion object {
        /**
         * Returns the last configured game whose key equals gameKey, so duplicate keys resolve to
         * the later entry. It returns null when the list is empty or nothing matches, and a null
         * gameKey matches only entries whose key is null.
         */
        fun findGameSeed(gameKey: String?): RoomGamePanelInfoSeed? {
            val gameList = GameConfigRepository.getGameList()
            if (gameList.isNotEmpty()) {
                return gameList.findLast { it.key == gameKey }
            }
            return null
        }

        /**
         * Makes the dialog a transparent, undimmed, full-width bottom sheet that draws behind the
         * navigation bar. The decor view padding is reset to zero so that only the insets listener
         * in setupWindow decides the padding.
         */
        private fun configureWindow(window: Window) {
            val view = window.decorView
            val transparentColor = Color.TRANSPARENT
            window.setBackgroundDrawable(ColorDrawable(transparentColor))
            window.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            window.setGravity(Gravity.BOTTOM)
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            window.setWindowAnimations(R.style.PineappleMyMedalStyle)
            CommonUtils3.setLightStatusBar(window, false)

            // On Android 11 and later, navigation bars are removed from the insets the window fits
            // itself to, so content reaches the bottom edge. Older versions get the same effect
            // from the no-limits flag and the layout system UI flags.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val layoutParams = window.attributes
                layoutParams.fitInsetsTypes =
                    layoutParams.fitInsetsTypes and WindowInsets.Type.navigationBars().inv()
                window.attributes = layoutParams
            } else {
                window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)

                window.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            }

            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

            window.navigationBarColor = transparentColor

            // Turning off contrast enforcement keeps the system from adding a scrim behind the
            // transparent navigation bar.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                window.isNavigationBarContrastEnforced = false
            }

            WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightNavigationBars =
                false
            view.setPadding(0, 0, 0, 0)
        }
    }

    /**
     * The insets listener is installed before the decor view is attached; attachStateListener then
     * requests insets once attachment happens.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val window = dialog.window
        if (window != null) {
            setupWindow(window)
            window.decorView.addOnAttachStateChangeListener(attachStateListener)
        }
        return dialog
    }

    /**
     * Pads the decor view by the system-bar insets and returns CONSUMED so child views do not
     * apply the same insets again. For example, a 48px navigation bar gives the decor view a
     * bottom padding of 48. Any failure is logged rather than thrown, so the dialog still shows
     * with default window settings.
     */
    fun setupWindow(window: Window) {
        try {
            configureWindow(window)
            ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { v, insets ->
                val systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                v.updatePadding(
                    left = systemInsets.left,
                    right = systemInsets.right,
                    top = systemInsets.top,
                    bottom = systemInsets.bottom
                )
                WindowInsetsCompat.CONSUMED
            }
            ViewCompat.requestApplyInsets(window.decorView)
        } catch (exception: Exception) {
            Logger2.logError("Failed to configure game dialog window", exception)
        }
    }

    /**
     * The window is configured again on start, but only once the decor view is attached; before
     * that, attachStateListener's insets request covers the first pass.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            if (window.decorView.isAttachedToWindow) {
                setupWindow(window)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val window = dialog?.window
        dialog?.setCanceledOnTouchOutside(true)
        val contentView = window!!.findViewById<ViewGroup>(R.id.content)
        // The view is inflated with the dialog's content view as parent for layout parameters but
        // is not attached to it; the fragment returns it instead.
        val view = inflater.inflate(R.layout.dialog_room_game_web_view_apple, contentView, false)
        // Bind the layout's views, remembering which id is missing if one is not found
        var missingId = R.id.llFirstLoading
        var binding: DialogRoomGameWebViewAppleBinding? = null
        // Each lookup is nested in the previous one, and missingId is moved forward before each
        // lookup. The first view that is absent therefore stays recorded: if the progress bar is
        // missing, the reported id is progress_bar. The progress bar is checked but not kept in
        // the binding.
        val firstLoadingLayout = ViewFinder.findChildViewById(R.id.llFirstLoading, view) as LinearLayout?
        if (firstLoadingLayout != null) {
            missingId = R.id.progress_bar
            if ((ViewFinder.findChildViewById(R.id.progress_bar, view) as ProgressBar?) != null) {
                missingId = R.id.recycler_tab
                val tabRecycler = ViewFinder.findChildViewById(R.id.recycler_tab, view) as RecyclerView?
                if (tabRecycler != null) {
                    val root = view as RelativeLayout
                    missingId = R.id.svga_load_normal
                    val svgaLoading = ViewFinder.findChildViewById(R.id.svga_load_normal, view) as SVGAImageView?
                    if (svgaLoading != null) {
                        missingId = R.id.vs_game_network_error
                        val errorViewStub = ViewFinder.findChildViewById(R.id.vs_game_network_error, view) as ViewStub?
                        if (errorViewStub != null) {
                            missingId = R.id.webview
                            val webView = ViewFinder.findChildViewById(R.id.webview, view) as WebView?
                            if (webView != null) {
                                binding = DialogRoomGameWebViewAppleBinding(root, firstLoadingLayout, tabRecycler, svgaLoading, errorViewStub, webView)
                            }
                        }
                    }
                }
            }
        }
        if (binding == null) {
            // The missing id's resource name goes to ErrorHelper.throwNullPointer; the null return
            // covers the case where that call returns.
            ErrorHelper.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(missingId))
            return null
        }
        viewBinding = binding
        isWebViewReleased = false
        viewBinding?.apply {
            root.setBackgroundColor(Color.BLACK)
            val webView = this.webView
            // The root's original bottom padding is recorded before any window insets are applied.
            bottomPadding = root.paddingBottom
            // EventBus throws when the same subscriber registers twice, so registration is
            // guarded. The matching unregister happens in onDestroyView.
            if (!EventBus.getDefault().isRegistered(this@GameWebDialogFragment)) {
                EventBus.getDefault().register(this@GameWebDialogFragment)
            }
            // These arguments are read here because onCreateView runs before onViewCreated, which
            // passes roomUid and gameKey on to loadGame.
            roomUid = arguments?.getString("room_uid") ?: ""
            gameKey = arguments?.getString("game_key")
            val layoutParams = webView.layoutParams
            val gameItemBeanRs = findGameSeed(gameKey)
            // The WebView height follows the game's height-to-width ratio at the real screen
            // width. With a 1080px screen and a 750x1000 game it becomes 1000/750*1080 = 1440. An
            // unknown game, or one with a zero dimension, uses 1.3 times the width, which is 1404
            // on the same screen.
            if (gameItemBeanRs == null) {
                layoutParams?.height = (DensityUtil.getRealScreenWidth(activity) * 1.3).toInt()
            } else if (gameItemBeanRs.width == 0.0 || gameItemBeanRs.height == 0.0) {
                layoutParams?.height =
                    (DensityUtil.getRealScreenWidth(activity) * 1.3).toInt()
            } else {
                layoutParams?.height = ((gameItemBeanRs.height / gameItemBeanRs.width) * DensityUtil.getRealScreenWidth(activity)).toInt()
            }
            try {
                val settings = webView.settings
                settings?.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                settings?.javaScriptEnabled = true
                settings?.setCacheMode(WebSettings.LOAD_DEFAULT)
                settings?.setDomStorageEnabled(true)
                settings?.setUseWideViewPort(true)
                settings?.setLoadWithOverviewMode(true)
                settings?.setAllowFileAccess(false)
                // The same JsBridge instance is exposed to page scripts under two names, and
                // NativeJsObject under a third. All three names are removed again in
                // onDestroyView.
                jsBridge = JsBridge().also { it.fragment = this@GameWebDialogFragment }
                viewBinding?.webView?.addJavascriptInterface(jsBridge!!, "LingxianAndroid")
                viewBinding?.webView?.addJavascriptInterface(jsBridge!!, "yomi")
                jsInterface = NativeJsObject(this@GameWebDialogFragment).apply {
                    attachWebView(viewBinding?.webView)
                }
                viewBinding?.webView?.addJavascriptInterface(jsInterface!!, "androidJsObj")
                webChromeClient = WebChromeClientImpl(this@GameWebDialogFragment, 2)
                webView.setWebViewClient(WebViewClientImpl(this@GameWebDialogFragment, 2))
                viewBinding?.webView?.webChromeClient = webChromeClient
            } catch (e: Exception) {
                e.printStackTrace()
            }

            webView.onResume()
            // url is set by onGameResponse and lives on the fragment, so a recreated view reloads
            // the last URL straight away. The initial empty value is skipped.
            url?.let { safeUrl ->
                if (StringUtils3.isEmpty(safeUrl)) return@let
                webView.loadUrl(safeUrl)
            }
            val config = findGameSeed(gameKey)
            // The tab strip is hidden only when the current game is found and its displayGameTab
            // is 0; an unknown game still shows the tabs.
            if (config != null && config.displayGameTab == 0) {
                tabRecycler.visibility = View.GONE
            } else {
                tabRecycler.visibility = View.VISIBLE
                val dd = GameConfigRepository.getGameList()
                val tabs = mutableListOf<RoomMoreItemBeanRspSeed>()
                var selectedIndex = 0
                if (dd.size > 0) {
                    for (item in dd) {
                        // Only games with displayGameTab equal to 1 become tabs. Arabic uses the
                        // name field and every other language uses enName.
                        if (item != null && item.displayGameTab == 1) {
                            val name = if (LocaleUtils2.currentLanguage() == "ar") item.name else item.enName
                            val beanRsp = RoomMoreItemBeanRspSeed(
                                name,
                                item.skipUrl, item.skipType, item.icon, item.key, item.isHot,
                                item.displayGameTab, item.displayGameTabOrder,
                                item.thumbnailImageUrl, item.width, item.height,
                                item.gameTag, item.showPosition
                            )
                            beanRsp.gameId = item.gameId
                            beanRsp.companyId = item.companyId
                            tabs.add(beanRsp)
                            // Sorting after each add leaves the finished list ordered by
                            // displayGameTabOrder. Because the sort is stable, games with equal
                            // order keep their configuration order.
                            if (tabs.size > 1) {
                                tabs.sortBy { x -> x.displayGameTabOrder }
                            }
                        }
                    }
                }

                // 2. Setup RecyclerView
                tabRecycler.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                tabAdapter = InviteFriendAdapter(this@GameWebDialogFragment)
                tabRecycler.adapter = tabAdapter

                // 3. Dividers
                val decoration = RankTabHost(requireContext()).apply {
                    setSpanCount(5)
                    applyDefaults()
                }.build()
                tabRecycler.removeItemDecoration(decoration)
                tabRecycler.addItemDecoration(decoration)

                // 4. Set Data
                tabAdapter?.setNewData(tabs)

                // 5. Selection
                tabAdapter?.setOnItemClickListener { _, _, position ->
                    if (position<0){
                        return@setOnItemClickListener
                    }
                    tabRecycler.smoothScrollToPosition(position)
                }
                // If several tabs share the key, the last one is selected. When no tab matches,
                // the strip stays at index 0.
                if (tabs.isNotEmpty()) {
                    tabs.forEachIndexed { index, bean ->
                        if (gameKey == bean.key) {
                            selectedIndex = index
                        }
                    }
                }
                tabRecycler.scrollToPosition(selectedIndex)

            }
        }
        return viewBinding!!.root
    }

    /**
     * Starts or restarts a game load. The arguments are stored for the reload button, the current
     * page load is stopped, the error view is hidden and the loading animation is shown before the
     * view model is asked for the URL. Null roomUid and url are passed as empty strings.
     */
    fun loadGame(
        roomUid: String?,
        url: String?,
        gameId: String?,
        companyId: String?,
        gameKey: String?
    ) {
        gameParams = GameLaunchParams(roomUid, url, gameId, companyId, gameKey)
        isPageLoaded = false
        viewBinding?.webView?.stopLoading()
        networkErrorView?.visibility = View.GONE
        viewBinding?.firstLoadingLayout?.visibility = View.VISIBLE
        viewBinding?.svgaLoading?.startAnimation()
        gameViewModel.loadGame(roomUid.orEmpty(), url.orEmpty(), gameId, companyId, gameKey)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner removes the observer together with the view, so
        // responses never reach a destroyed binding.
        gameViewModel.gameLiveData.observe(viewLifecycleOwner, LiveDataObserver(this::onGameResponse, 10))
        // Without arguments, no load is started and the loading layout stays as inflated.
        val args = arguments ?: return
        val finalUrl = args.getString("game_url") ?: ""
        loadGame(
            roomUid,
            finalUrl,
            args.getString("game_id"),
            args.getString("company_id"),
            gameKey
        )
    }

    /**
     * Only a SUCCESS state with a value loads the page; every other state, including success with
     * a null value, shows the network-error view. The load is posted to the WebView's queue, and
     * the binding is looked up again when the task runs.
     */
    private fun onGameResponse(resource: Resource) {
        if (resource.mState == com.firebase.ui.auth.data.model.State.SUCCESS && resource.mValue != null) {
            url = resource.mValue as String
            viewBinding?.webView?.post {
                viewBinding?.webView?.loadUrl(url ?: return@post)
            }
        } else {
            showNetworkError()
        }
    }

    override fun onDestroyView() {
        // The view model is released first, then the decor listeners are removed so no insets
        // callback reaches this fragment after its view is gone.
        gameViewModel.release()
        dialog?.window?.decorView?.let { detectedDecorView ->
            detectedDecorView.removeOnAttachStateChangeListener(attachStateListener)
            ViewCompat.setOnApplyWindowInsetsListener(detectedDecorView, null)
        }
        super.onDestroyView()
        if (EventBus.getDefault().isRegistered(this@GameWebDialogFragment)) {
            EventBus.getDefault().unregister(this@GameWebDialogFragment)
        }
        webChromeClient = null
        jsBridge?.host = null
        jsBridge?.fragment = null
        jsBridge = null
        jsInterface?.attachWebView(null)
        jsInterface = null
        viewBinding?.let {
            val webView = it.webView
            // The released flag is set before the WebView is destroyed, so any later coin event
            // skips it. The WebView is detached from its parent before destroy is called.
            isWebViewReleased = true
            WebViewHandler.removeJavascriptInterfaces(webView, "LingxianAndroid", "androidJsObj", "yomi")
            webView.stopLoading()
            webView.onPause()
            (webView.parent as? ViewGroup)?.removeView(webView)
            webView.destroy()
        }
        networkErrorView?.setReloadClickListener(null)
        networkErrorView = null
        gameParams = null
        isPageLoaded = false
        viewBinding?.apply {
            svgaLoading?.stopAnimation(true)
            svgaLoading?.clear()
        }
        // Listeners outside this fragment learn of the dismissal through this event; the binding
        // is cleared last because the steps above still read it.
        EventBus.getDefault().post(GameDialogDismissEvent())
        viewBinding = null
    }
}
